package com.bytedance.awemeopen.infra.base.net

import com.bytedance.awemeopen.ByteArrayRequestBody
import com.bytedance.awemeopen.HostNetCall
import com.bytedance.awemeopen.HttpHeaders
import com.bytedance.awemeopen.JsonRequestBody
import com.bytedance.awemeopen.infra.base.context.AoContext
import org.json.JSONObject

/**
 * The SDK's HTTP entry: builds an AoNetRequest and runs it as a HostNetCall (headers, common
 * params, then the host's AoNetworkService). Blocking: call off the main thread.
 */
object AoNet {
    private fun headersOf(headers: Map<String, String>?): HttpHeaders {
        val builder = HttpHeaders.Builder()
        headers?.forEach { (k, v) -> builder.add(k, v) }
        return builder.build()
    }

    private fun request(
        url: String, method: String, from: AoFromSource, headers: Map<String, String>?,
        body: com.bytedance.awemeopen.UploadBody?, timeout: Long = AoNetRequest.DEFAULT_TIMEOUT
    ) = AoNetRequest(
        url, method, from, false, false, false, false, false, headersOf(headers), true,
        AoRequestType.OKHTTP, body, timeout, timeout, timeout, false, null, false, HashMap()
    )

    @JvmStatic
    fun newCall(request: AoNetRequest): IAoNetCall = HostNetCall(AoContext.getApplication(), request)

    @JvmStatic
    @JvmOverloads
    fun get(url: String, headers: Map<String, String>? = null): AoNetResponse =
        newCall(request(url, "GET", AoFromSource.default_, headers, null)).execute()

    /** The body text of a successful GET, else null. */
    @JvmStatic
    fun getWithResponseStr(url: String): String? {
        val response = get(url)
        return if (response.isSuccessful) response.stringBody() else null
    }

    @JvmStatic
    fun postJson(url: String, from: AoFromSource, json: JSONObject, headers: Map<String, String>?): AoNetResponse =
        newCall(request(url, "POST", from, headers, JsonRequestBody(json))).execute()

    @JvmStatic
    fun postJSON(url: String, headers: Map<String, String>?, json: JSONObject): AoNetResponse =
        postJson(url, AoFromSource.default_, json, headers)

    /** The body text of a successful POST of [body], else null. */
    @JvmStatic
    fun postWithResponseStr(url: String, headers: Map<String, String>?, body: String): String? {
        val bytes = body.toByteArray(Charsets.UTF_8)
        val response = postBytes(url, AoFromSource.default_, bytes, headers, AoNetRequest.DEFAULT_TIMEOUT,
            headers?.get("Content-Type") ?: "application/json")
        return if (response.isSuccessful) response.stringBody() else null
    }

    @JvmStatic
    fun postBytes(
        url: String, from: AoFromSource, bytes: ByteArray, headers: Map<String, String>?,
        timeout: Long, contentType: String
    ): AoNetResponse =
        newCall(request(url, "POST", from, headers, ByteArrayRequestBody(contentType, bytes, null), timeout)).execute()
}
