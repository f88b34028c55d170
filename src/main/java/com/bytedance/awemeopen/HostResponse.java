/*
 * Immutable record of one HTTP result: status code, message, url, headers, an optional body and an
 * optional throwable.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public class HostResponse {
    public final int statusCode;
    public final String message;
    public final String url;
    public final HttpHeaders headers;
    public final BdpResponseBody body;
    public final Throwable throwable;

    /**
     * message, url and headers must be non-null or the Intrinsics checks throw. body and throwable
     * are not checked and may be null.
     */
    public HostResponse(int code, String message, String url, HttpHeaders headers, BdpResponseBody body, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.statusCode = code;
        this.message = message;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.throwable = throwable;
    }

    @Override
    public String toString() {
        // The url field is not printed, and the label BdpHostResponse differs from the class name.
        // The body is printed through its own toString.
        return "BdpHostResponse(code=" + this.statusCode + ", message='" + this.message + "', headers=" + this.headers + ",body=" + this.body + ", throwable=" + this.throwable + ")";
    }
}
