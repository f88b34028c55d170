/*
 * Abstract base whose one untyped target field is used in different ways by different callers: as
 * a delegate AnimatableValue run before encode, as a PrintStream during encodeStream, or as a List
 * of keyframes read by getValues, isEmpty2 and toString. The kind code picks the toString form,
 * and subclasses supply isExpired, encode and writeChunk. Because target is cast at each use, a
 * method may only be called while target holds what that method expects. encodeStream replaces
 * target with a PrintStream, so list or delegate reads must not follow it on the same object.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class AnimatableValue implements AnimatablePosition {

    /**
     * Mode code: 1 makes toString list the values, and the no-argument constructor sets 2.
     */
    public final int kind;

    public Object target;

    public abstract boolean isExpired(long time);

    public abstract byte[] encode(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract void writeChunk(ByteArrayOutputStream outputStream, byte[] buffer, int offset, int length) throws IOException;

    public AnimatableValue(int kind) {
        this.kind = kind;
    }

    public AnimatableValue() {
        this.kind = 2;
        this.target = Executors.newSingleThreadExecutor();
    }

    /**
     * Runs the delegate chain first, recursively. With target B whose own target is null, input
     * goes through B.encode and then this.encode, so the innermost delegate encodes first and this
     * object encodes last.
     */
    public final byte[] encodeWithDelegate(byte[] input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Object obj = target;
        if (obj != null) {
            input = ((AnimatableValue) obj).encodeWithDelegate(input);
        }
        return encode(input);
    }

    /**
     * Reads the input in lines of up to 57 bytes, writes each line in groups of 3 bytes
     * and ends every full line with a line break.
     */
    public final void encodeStream(ByteArrayInputStream inputStream, ByteArrayOutputStream outputStream) throws IOException {
        // 57 is 19 groups of 3, so only the last group of the final short line can hold 1 or 2
        // bytes.
        byte[] buf = new byte[57];
        // The PrintStream wraps the same output stream and is used here only to write line breaks
        // between full lines.
        this.target = new PrintStream(outputStream);
        while (true) {
            int total = 0;
            while (total < 57) {
                int c = inputStream.read();
                if (c != -1) {
                    buf[total] = (byte) c;
                    total++;
                } else {
                    break;
                }
            }
            if (total != 0) {
                int i = 0;
                while (i < total) {
                    // j is the start of the next group; with total 5 the chunks are (0,3) and
                    // (3,2), the second getting total - i bytes.
                    int j = i + 3;
                    if (j <= total) {
                        writeChunk(outputStream, buf, i, 3);
                    } else {
                        writeChunk(outputStream, buf, i, total - i);
                    }
                    i = j;
                }
                // Only a full line gets a line break and another read. A 60-byte input writes 19
                // chunks and a break, then one 3-byte chunk and returns. An input of exactly 57
                // bytes ends with a break and then returns on the empty second read.
                if (total >= 57) {
                    ((PrintStream) target).println();
                } else {
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public final List getValues() {
        return (List) target;
    }

    @Override
    public final boolean isEmpty2() {
        // Counts as empty when there are no keyframes, or exactly one keyframe that reports itself
        // static.
        return ((List) target).isEmpty() || ((((List) target).size() == 1 && ((Keyframe) ((List) target).get(0)).isStatic()));
    }

    @Override
    public final String toString() {
        // Kind 1 gives "values=[...]", or an empty string when the list is empty; any other kind
        // uses Object.toString.
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                if (!((List) target).isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(((List) target).toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public AnimatableValue(Object animatable, int position) {
        this.kind = position;
        this.target = animatable;
    }
}
