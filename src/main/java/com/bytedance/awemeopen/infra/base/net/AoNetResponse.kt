package com.bytedance.awemeopen.infra.base.net

import com.bytedance.awemeopen.BdpResponseBody
import com.bytedance.awemeopen.HttpHeaders
import com.bytedance.awemeopen.NetMetrics

/**
 * The answer to an AoNetRequest: status code (negative for a native failure), headers, body stream
 * and the throwable of a failed call.
 */
class AoNetResponse(
    val code: Int,
    val message: String,
    val url: String,
    val headers: HttpHeaders,
    val body: BdpResponseBody?,
    val throwable: Throwable?,
    val requestLibType: AoRequestType,
    val metrics: NetMetrics?,
    val extraInfo: MutableMap<String, Any?>?,
) {
    val isSuccessful: Boolean
        get() = code in 200..299

    /** The whole body as text; "" without a body. */
    fun stringBody(): String = body?.string() ?: ""

    /** The body parsed as a JSON object; an empty object when it is not one. */
    fun jsonBody(): org.json.JSONObject = runCatching { org.json.JSONObject(stringBody()) }.getOrDefault(org.json.JSONObject())

    override fun toString(): String = "AoNetResponse(code=$code, message=$message, url=$url)"
}
