package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

// close() and finish() do nothing; the owner ends the stream through closeUnderlying() / finishUnderlying().
public final class NoCloseGzipStream extends GZIPOutputStream {
    /**
     * Call finishUnderlying first, because super.close() calls the overridden finish(), which
     * writes nothing.
     */
    public final void closeUnderlying() throws IOException {
        super.close();
    }

    @Override
    public void close() {

    }

    @Override
    public void finish() {

    }

    public final void finishUnderlying() throws IOException {
        super.finish();
    }

    public NoCloseGzipStream(OutputStream out) throws IOException {
        super(out);
    }
}
