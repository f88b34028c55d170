package com.bytedance.awemeopen;

/**
 * Timing and size figures of one network call, reported to the net monitor.
 */
public class NetMetrics {
    public int statusCode;
    public int retryCount;
    public int redirectCount;
    public long requestHeaderSize;
    public long requestBodySize;
    public long responseHeaderSize;
    public long responseBodySize;
    public boolean socketReused;
    public long requestStart;
    public long dnsStart;
    public long dnsEnd;
    public long connectStart;
    public long connectEnd;
    public long sslStart;
    public long sslEnd;
    public long sendStart;
    public long sendEnd;
    public long responseStart;
    public long responseEnd;
    public long requestEnd;
    public String remoteIp;
    public String protocol;
    public String errorMessage;
    public int remotePort;
    public int networkType;
    public int httpVersion;
    public int errorCode;
    public int cacheStatus;
}
