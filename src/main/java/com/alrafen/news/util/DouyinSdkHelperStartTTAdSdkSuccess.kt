/*
 * Logs a successful ad SDK init, then tells the DouyinSdk instance that ad loading has finished.
 */
package com.alrafen.news.util

import com.bytedance.android.douyin_sdk.DouyinSdk

import unnamed.Logger

internal suspend fun `startTTAdSdkSuccessInit`() {
    Logger.log("DouyinSdkHelper", "穿山甲成功 init ttad success")
    DouyinSdk.getInstance().notifyTTAdLoadFinished()
}
