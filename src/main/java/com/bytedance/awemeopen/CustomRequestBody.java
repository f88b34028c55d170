/*
 * Adapts an UploadBody to OkHttp's RequestBody, so OkHttp takes the length, content type and bytes
 * straight from the wrapped body.
 */
package com.bytedance.awemeopen;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CustomRequestBody extends RequestBody {

    @NotNull
    public final UploadBody body;

    public CustomRequestBody(@NotNull UploadBody requestBody) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        body = requestBody;
    }

    @Override
    public long contentLength() {
        return body.getContentLength();
    }

    @Override
    public MediaType contentType() {
        // MediaType.parse returns null for a type string it cannot parse, and the request then
        // goes out without a content type.
        return MediaType.parse(body.getContentType());
    }

    @Override
    public void writeTo(@NotNull BufferedSink bufferedSink) throws IOException {
        Intrinsics.checkNotNullParameter(bufferedSink, "sink");
        // Writes through the sink's OutputStream view, so the UploadBody can write with plain
        // java.io calls.
        body.writeTo(bufferedSink.outputStream());
    }

}
