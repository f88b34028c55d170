package com.bytedance.awemeopen.infra.base.net

import com.bytedance.awemeopen.infra.base.log.AoLogger

/**
 * Network monitor events: logged with the request, its code and whether it was cancelled.
 */
object AoNetworkEventHelper {
    @JvmStatic
    fun mpNetMonitor(request: AoNetRequest, response: AoNetResponse, isCanceled: Boolean) {
        AoLogger.d("AoNetworkEventHelper", "net", request, response.code, isCanceled)
    }

    @JvmStatic
    fun mpDownloadMonitor(request: Any?, response: AoNetResponse, state: Int) {
        AoLogger.d("AoNetworkEventHelper", "download", request, response.code, state)
    }

    @JvmStatic
    fun mpUploadMonitor(request: Any?, response: AoNetResponse, state: Int) {
        AoLogger.d("AoNetworkEventHelper", "upload", request, response.code, state)
    }
}
