/*
 * Sends the wrapped body's bytes and length unchanged but reports the media type given at
 * construction.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class WrappedRequestBody extends RequestBody {
    public final RequestBody body;
    public final MediaType mediaType;

    public WrappedRequestBody(RequestBody body, MediaType mediaType) {
        this.body = body;
        this.mediaType = mediaType;
    }

    @Override
    public long contentLength() throws IOException {
        // Reflects the wrapped body, including −1 when its length is unknown.
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        // Always the type given at construction, never the wrapped body's own type.
        return mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
