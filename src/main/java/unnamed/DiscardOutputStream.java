/*
 * Output stream that drops every byte written to it; the inherited array writes go through this
 * empty write(int).
 */
package unnamed;

import java.io.OutputStream;

public final class DiscardOutputStream extends OutputStream {
    @Override
    public final void write(int b) {
    }
}
