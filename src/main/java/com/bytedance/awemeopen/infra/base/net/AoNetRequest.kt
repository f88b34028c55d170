package com.bytedance.awemeopen.infra.base.net

import com.bytedance.awemeopen.HttpHeaders
import com.bytedance.awemeopen.UploadBody

/**
 * One HTTP request of the SDK: url, method, headers, body, timeouts and which common params to add.
 */
class AoNetRequest(
    val url: String,
    val method: String,
    val from: AoFromSource,
    val responseStreaming: Boolean,
    val addHostSecurityParams: Boolean,
    val addHostCommonParams: Boolean,
    val addHostMd5Stub: Boolean,
    val addCommonParams: Boolean,
    val headers: HttpHeaders,
    val reportMonitor: Boolean,
    val requestLibType: AoRequestType,
    val requestBody: UploadBody?,
    val connectTimeOut: Long,
    val readTimeOut: Long,
    val writeTimeOut: Long,
    val supportBigFile: Boolean,
    val interceptors: List<Any>?,
    val enableHttp2: Boolean,
    val extraInfo: MutableMap<String, Any?>,
) {
    override fun toString(): String = "AoNetRequest($method $url)"

    class Builder(val url: String, val from: AoFromSource) {
        var method: String = "GET"
        var requestBody: UploadBody? = null
        var requestLibType: AoRequestType = AoRequestType.OKHTTP
        var addBdpCommonParams: Boolean = false
        var addHostCommonParams: Boolean = false
        var addHostSecurityParams: Boolean = false
        var connectTimeout: Long = DEFAULT_TIMEOUT
        var readTimeout: Long = DEFAULT_TIMEOUT
        var writeTimeout: Long = DEFAULT_TIMEOUT
        var headers: HttpHeaders.Builder = HttpHeaders.Builder()
        var enableHttp2: Boolean = false
        var supportBigFile: Boolean = false
        var interceptors: List<Any>? = null
        var isDownload: Boolean = false
        var reportMonitor: Boolean = true

        fun method(method: String, body: UploadBody?): Builder {
            this.method = method
            this.requestBody = body
            return this
        }

        fun build(): AoNetRequest = AoNetRequest(
            url, method, from, isDownload, addHostSecurityParams, addHostCommonParams, false,
            addBdpCommonParams, headers.build(), reportMonitor, requestLibType, requestBody,
            connectTimeout, readTimeout, writeTimeout, supportBigFile, interceptors, enableHttp2,
            HashMap()
        )
    }

    companion object {
        const val DEFAULT_TIMEOUT = 15000L
    }
}
