package com.bytedance.awemeopen.infra.base.net

import com.bytedance.awemeopen.HttpHeaders
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Error responses and codes for calls that fail before or without an HTTP status.
 */
object AoRequestHelper {
    @JvmStatic
    fun buildNativeErrorResponse(url: String, code: Int, message: String, libType: AoRequestType): AoNetResponse =
        AoNetResponse(code, message, url, HttpHeaders.EMPTY, null, null, libType, null, null)

    /** -102 unknown host, -103 timeout, -1 anything else. */
    @JvmStatic
    fun buildNativeErrorCode(throwable: Throwable): Int = when (throwable) {
        is UnknownHostException -> -102
        is SocketTimeoutException -> -103
        else -> -1
    }

    @JvmStatic
    fun convertToBytes(content: String): ByteArray = content.toByteArray(Charsets.UTF_8)
}
