package com.ralterix.android.ad.network

/**
 * 默认无业务校验（直接放行）。
 */
internal suspend fun ignoreResponse(@Suppress("UNUSED_PARAMETER") response: ApiResponse<*>) {
    // no-op
}
