/*
 * Immutable description of an HTTP request handed to the host: URL, method, headers, an optional
 * body, three timeouts and three boolean flags. The constructor rejects a null url, method or
 * headers through Kotlin's null checks, while the request body may be null. Getters cover every
 * field except the three flags, which are reachable only as public final fields. toString renders
 * every field for logging.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public class BdpHostRequest {
    /**
     * No unit or range is enforced on the timeouts; each is stored exactly as given.
     */
    public final long connectTimeout;

    public final HttpHeaders headers;

    public final String method;

    public final long readTimeout;

    /**
     * May be null, for example for a request without a body; only url, method and headers are
     * null-checked.
     */
    public final UploadBody requestBody;

    public final String url;

    public final long writeTimeout;

    public final boolean addHostCommonParams;

    public final boolean addHostMd5Stub;

    public final boolean responseStreaming;

    public BdpHostRequest(
            String url,
            String method,
            boolean responseStreaming,
            boolean addHostCommonParams,
            boolean addHostMd5Stub,
            HttpHeaders headers,
            UploadBody requestBody,
            long connectTimeout,
            long readTimeout,
            long writeTimeout) {
        super();
        // The checks run in this order, so a null url is reported before a null method or headers.
        Intrinsics.checkNotNullParameter(
                url,
                "url");
        Intrinsics.checkNotNullParameter(
                method,
                "method");
        Intrinsics.checkNotNullParameter(
                headers,
                "headers");
        this.url = url;
        this.method = method;
        this.responseStreaming = responseStreaming;
        this.addHostCommonParams = addHostCommonParams;
        this.addHostMd5Stub = addHostMd5Stub;
        this.headers = headers;
        this.requestBody = requestBody;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.writeTimeout = writeTimeout;
    }

    public final long getConnectTimeout() {
        return connectTimeout;
    }

    public final HttpHeaders getHeaders() {
        return headers;
    }

    public final String getMethod() {
        return method;
    }

    public final long getReadTimeout() {
        return readTimeout;
    }

    public final UploadBody getRequestBody() {
        return requestBody;
    }

    public final String getUrl() {
        return url;
    }

    public final long getWriteTimeout() {
        return writeTimeout;
    }

    @Override
    public String toString() {
        // The output labels follow the text written here, for example connectTimeOut, rather than
        // the field names.
        return "BdpHostRequest(url='" + url + "', method='" + method + "', responseStreaming=" +
                responseStreaming + ", addHostCommonParams=" + addHostCommonParams + ", addHostMd5Stub=" + addHostMd5Stub +
                ", headers=" + headers +
                ", requestBody=" + requestBody +
                ", connectTimeOut=" + connectTimeout +
                ", readTimeOut=" + readTimeout +
                ", writeTimeOut=" + writeTimeout +
                ')';
    }
}
