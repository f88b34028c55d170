/*
 * Adapts an upload request's body to the upload body type. The content type, file name and length
 * are all read from the request body. When writing, the target stream is wrapped in a
 * ProgressOutputStream created from the progress listener before the request body writes to it.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.net.upload.AoUploadRequest;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class UploadRequestBody extends UploadBody {

    public final UploadTask2 progressListener;
    public final AoUploadRequest request;

    public UploadRequestBody(UploadTask2 uploadProgressListener, AoUploadRequest request) {
        this.progressListener = uploadProgressListener;
        this.request = request;
    }

    @Override
    public String getContentType() {
        return this.request.getBody().getContentType();
    }

    @Override
    public String getFileName() {
        return this.request.getBody().getFileName();
    }

    @Override
    public long getContentLength() {
        return this.request.getBody().getContentLength();
    }

    @Override
    public void writeTo(OutputStream outputStream) throws IOException {
        Intrinsics.checkNotNullParameter(outputStream, "output");
        // The wrapper is an inner-class instance tied to this listener, so each write goes through
        // the listener given to the constructor.
        this.request.getBody().writeTo(this.progressListener.new ProgressOutputStream(outputStream));
    }
}
