/*
 * Collects one line's bytes and decodes them with the owning LineReader's charset, minus a
 * trailing carriage return.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final LineReader owner;

    public CharsetByteStream(LineReader reader, int i) {
        super(i);
        this.owner = reader;
    }

    @Override
    public final String toString() {
        int i = this.count;
        // Drop a trailing carriage return.
        int length = (i <= 0 || this.buf[i + (-1)] != 13) ? i : i - 1;
        byte[] bytes = this.buf;
        LineReader reader = this.owner;
        try {
            // For example, "ab\r" with count 3 decodes from length 2 as "ab"; an unsupported
            // charset name becomes an AssertionError.
            return new String(bytes, 0, length, reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
