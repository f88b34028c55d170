package com.bytedance.awemeopen.infra.base.net;

/**
 * The HTTP library that carries a request (the host's OkHttp).
 */
public enum AoRequestType {
    OKHTTP
}
