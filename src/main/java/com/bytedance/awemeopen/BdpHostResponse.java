package com.bytedance.awemeopen;

/**
 * What the host network service answered: status, message, final url, headers, body stream, or
 * the throwable of a failed call.
 */
public class BdpHostResponse {
    public final int statusCode;
    public final String message;
    public final String url;
    public final HttpHeaders headers;
    public final BdpResponseBody body;
    public final Throwable throwable;

    public BdpHostResponse(int statusCode, String message, String url, HttpHeaders headers, BdpResponseBody body, Throwable throwable) {
        this.statusCode = statusCode;
        this.message = message;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.throwable = throwable;
    }
}
