package com.ralterix.android.tools.netlib

import java.util.UUID

import kotlinx.coroutines.delay

import unnamed.NetSpeedResult

/**
 * 开始测速
 *
 * 执行流程：
 * 1. 延迟 2 秒
 * 2. 若测速已在运行则直接返回
 * 3. 标记测试开始（running=true），清空上次结果
 * 4. 生成新的会话 ID
 * 5. 上报步骤 1
 */
internal suspend fun startAfterDelay(
    controller: SpeedTestController,
    backData: (NetSpeedResult, Int) -> Unit,
) {
    // The running check comes after the wait. A call made while a test is running does nothing.
    delay(2000)

    // 检查测速是否已在运行，避免重复执行
    if (!controller.running) {
        // 标记测试开始
        controller.running = true

        // 清空上次测试结果，准备新一轮测速
        controller.result = null

        // 生成新的会话 ID
        controller.sessionId = "${UUID.randomUUID()}_${System.currentTimeMillis()}"

        // 上报步骤 1
        controller.reportStep(1, backData)
    }
}
