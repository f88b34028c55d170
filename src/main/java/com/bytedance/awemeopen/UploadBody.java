/*
 * Abstract upload payload that reports its content type, length and file name, and writes its
 * bytes to a given stream.
 */
package com.bytedance.awemeopen;

import java.io.IOException;
import java.io.OutputStream;

public abstract class UploadBody {
    public abstract String getContentType();

    public abstract long getContentLength();

    public abstract String getFileName();

    public abstract void writeTo(OutputStream outputStream) throws IOException;
}
