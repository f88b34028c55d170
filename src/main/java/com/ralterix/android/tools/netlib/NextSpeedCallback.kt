/*
 * Stores a measured network delay on the controller's shared result and reports it through
 * backData. controller.running decides whether reporting continues to the next step or ends the
 * run.
 */
package com.ralterix.android.tools.netlib

import unnamed.NetSpeedResult

/**
 * 网络延迟结果回调
 *
 * 将延迟值保存到测速结果中：
 * - 测速仍在运行时：上报状态 8，然后进入步骤 3
 * - 测速已停止时：上报状态 9
 *
 * @param backData 测速结果回调函数，用于通知 UI
 */
internal class NextSpeedCallback(
    private val controller: SpeedTestController,
    private val backData: (NetSpeedResult, Int) -> Unit,
) : (Long) -> Unit {

    override fun invoke(netDelay: Long) {
        // The result is created lazily because startAfterDelay resets it to null at each new run,
        // so the non-null assertion below has a value.
        if (controller.result == null) controller.result = NetSpeedResult()
        val speedResult = controller.result!!
        speedResult.netDelay = netDelay

        if (controller.running) {
            // 测速仍在运行：上报结果并进入下一步
            backData(
                speedResult, 8
            )
            controller.reportStep(3, backData)
        } else {
            controller.running = false

            // 测速已停止：上报状态 9
            backData(
                speedResult, 9
            )
        }
    }
}
