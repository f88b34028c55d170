/*
 * Wraps a response stream with its content type and length, counting bytes read and noting when
 * the underlying stream reports its end. getBytes drains the stream once, caches the bytes and
 * closes the stream, and string decodes those cached bytes as UTF-8 and caches the text. Order
 * matters: if the body is closed before getBytes has cached anything, getBytes and string see an
 * empty body.
 */
package com.bytedance.awemeopen;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.Charsets;

public class BdpResponseBody extends InputStream {
    public final String contentType;
    public final long contentLength;
    public final InputStream real;
    public boolean finished;
    public boolean closed;
    /**
     * Counts only bytes returned by read(), so it can fall short of contentLength when reading
     * stops early.
     */
    public long readLength;
    public byte[] bytes;
    public String text;

    public String getContentType() {
        return contentType;
    }

    public long getContentLength() {
        return contentLength;
    }

    public BdpResponseBody(String contentType, long contentLength, InputStream real) {
        super();
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.real = real;
    }

    public byte[] getBytes() {
        byte[] temp = bytes;
        if (temp != null) {
            return temp;
        }

        // A closed body with nothing cached returns a fresh empty array without reading; that
        // empty array is not cached.
        if (isClosed()) {
            return new byte[0];
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[4096];
            int len = 0;
            // InputStream.read(byte[]) falls back to the single-byte read() here, so every byte
            // passes through the override that bumps readLength and sets finished. The loop stops
            // at the first non-positive return.
            while ((len = this.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            bytes = byteArrayOutputStream.toByteArray();
        } catch (Throwable e) {
            // A read failure keeps the data read so far. isFinished() stays false, which shows the
            // body is incomplete.
            e.getMessage();
            bytes = byteArrayOutputStream.toByteArray();
        } finally {
            // The stream is closed whether reading succeeded or not, so it can be drained only
            // once, and later calls rely on the cached bytes.
            closeQuietly();
        }

        if (bytes == null) {
            bytes = new byte[0];
        }

        return bytes;
    }

    @Override
    public void close() throws IOException {
        // The flag is set before the real stream is closed, so it stays true even if real.close()
        // throws.
        this.closed = true;
        real.close();
    }

    public boolean isClosed() {
        return this.closed;
    }

    /**
     * the stream is finished when return -1
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * Returns false instead of throwing when close fails; closed is already true by then.
     */
    public boolean closeQuietly() {
        try {
            close();
            return true;
        } catch (Throwable e) {
            e.getMessage();
            return false;
        }
    }

    public String string() {
        String temp = text;
        if (temp != null) {
            return temp;
        }
        byte[] bytesTmp = getBytes();
        // Decoding is always UTF-8, whatever contentType says.
        String textTmp = new String(bytesTmp, Charsets.UTF_8);
        text = textTmp;
        return textTmp;
    }

    @Override
    public int read() throws IOException {
        int value = real.read();
        if (value != -1) {
            readLength++;
        } else {
            finished = true;
        }
        return value;
    }

    @Override
    public String toString() {
        return "BdpResponseBody(contentType='" + contentType + '\'' + ", contentLength=" + contentLength + ", finished=" + finished + ", closed=" + closed + ", readLength=" + readLength + ')';
    }
}
