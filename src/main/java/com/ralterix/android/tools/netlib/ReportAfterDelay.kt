package com.ralterix.android.tools.netlib

import kotlinx.coroutines.delay

import unnamed.NetSpeedResult

/**
 * 下载完成后的后续处理
 *
 * 延迟 2 秒后上报步骤 4
 *
 * @param backData 测速结果回调函数，用于推送 UI 更新
 */
internal suspend fun reportAfterDelay(
    controller: SpeedTestController,
    backData: (NetSpeedResult, Int) -> Unit,
) {
    // Waits 2000 ms before step 4. Cancelling the coroutine during the wait skips the report.
    delay(2000)

    controller.reportStep(4, backData)
}
