/*
 * Acts as a two-mode byte sink under the OwnerRef update/doFinal calls. In mode 0 every update()
 * chunk is appended to an in-memory stream, and doFinal returns the whole collection and then
 * starts a fresh stream. In any other mode update() ignores its input, and doFinal instead hands
 * its own argument to the buffer's encodeWithDelegate.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ByteBufferCipher extends OwnerRef {
    public final int mode;
    /**
     * Mode 1 keeps the ConfigData(4) made in the constructor. Every other mode replaces it with a
     * ByteArrayOutputStream.
     */
    public Object buffer;

    public ByteBufferCipher(OwnerRef ownerRef, int mode) {
        super(ownerRef);
        this.buffer = new ConfigData(4);
        this.mode = mode;
        if (mode != 1) {
            this.buffer = new ByteArrayOutputStream();
        }
    }

    @Override
    public final byte[] doFinal(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // In mode 0 the bArr argument is ignored and only the bytes gathered by update() are
        // returned. For example, update({1,2}) then update({3}) then doFinal(x) returns {1,2,3}.
        switch (this.mode) {
            case 0:
                byte[] byteArray = ((ByteArrayOutputStream) this.buffer).toByteArray();
                try {
                    ((ByteArrayOutputStream) this.buffer).close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Replacing the stream resets the buffer, so a following round of updates starts
                // from empty.
                this.buffer = new ByteArrayOutputStream();
                return byteArray;
            default:
                ByteTransformer encoder = (ByteTransformer) this.buffer;
                return encoder.encodeWithDelegate(bArr);
        }
    }

    @Override
    public final void update(byte[] bArr) {
        // Only mode 0 keeps data. If a write throws, the error is printed and that chunk is
        // dropped without telling the caller.
        switch (this.mode) {
            case 0:
                try {
                    ((ByteArrayOutputStream) this.buffer).write(bArr);
                    return;
                } catch (Throwable e) {
                    e.printStackTrace();
                    return;
                }
            default:
                return;
        }
    }
}
