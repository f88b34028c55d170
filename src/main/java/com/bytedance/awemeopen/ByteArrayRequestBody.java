/*
 * Upload body that serves an in-memory byte array, reporting its size, file name and content type
 * to the upload code. The whole array is written in one call, so the reported length and the bytes
 * written always agree.
 */
package com.bytedance.awemeopen;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public class ByteArrayRequestBody extends UploadBody {

    public final byte[] bytes;

    public final String fileName;

    public final String realContentType;


    @Override
    public String getContentType() {
        return this.realContentType;
    }

    @Override
    public String getFileName() {
        return this.fileName;
    }

    @Override
    public long getContentLength() {
        // Matches the number of bytes writeTo sends, because writeTo always writes the whole
        // array.
        return this.bytes.length;
    }

    @Override
    public String toString() {
        return new StringBuilder("ByteArrayRequestBody(bytes=").append(this.bytes.length)
                .append(", fileName=").append(this.fileName).append(", realContentType='").append(this.realContentType).append("')").toString();
    }

    @Override
    public void writeTo(OutputStream output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        // Writes every byte in one call and leaves flushing and closing the stream to the caller.
        output.write(this.bytes);
    }

    public ByteArrayRequestBody(String contentType, byte[] bytes, String fileName) {
        super();
        // A null array fails here rather than later in getContentLength or writeTo.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        this.bytes = bytes;
        this.fileName = fileName;
        // A null content type becomes "application/unknown", so getContentType never returns null.
        this.realContentType = contentType != null ? contentType : "application/unknown";
    }

}
