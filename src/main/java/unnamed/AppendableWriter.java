/*
 * Adapts any Appendable to the Writer API, sending every write straight to the target; flush and
 * close do nothing, so the target's lifecycle stays with its owner.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public final class AppendableWriter extends Writer {
    public final Appendable target;
    public final CharArraySequence charBuffer = new CharArraySequence();

    public AppendableWriter(Appendable target) {
        this.target = target;
    }

    @Override
    public final void write(char[] cbuf, int off, int len) throws IOException {
        // One buffer object per writer is reused by pointing it at the caller's array on each
        // call, rather than allocating a new one.
        charBuffer.chars = cbuf;
        // Appendable.append takes an exclusive end index, so off 2 and len 3 append chars 2 to 4.
        target.append(charBuffer, off, off + len);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void write(int i) throws IOException {
        target.append((char) i);
    }
}
