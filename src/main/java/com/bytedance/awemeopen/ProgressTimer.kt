/*
 * Drives a simulated progress percentage through a WeakMessageHandler. start() posts a message
 * holding 0, and each handled message reports the current and next percent to the ProgressCallback
 * before posting the next step after a delay. Progress advances by stepPercent every stepDuration
 * ms, so a run spans about totalDuration ms. When a message at or above 100 arrives, the timer
 * resets and may loop if repeat was requested and the callback still agrees.
 */
package com.bytedance.awemeopen

import android.os.Message

import kotlin.math.min

class ProgressTimer(
    key: String,
    totalTime: Long = 3000L,
    duration: Long = 300L
) : WeakMessageHandler.MessageListener {

    private val handler = WeakMessageHandler(this)

    private var totalDuration = totalTime
    private var stepDuration = duration
    /**
     * Percent added per step: with the defaults, 300 / 3000 * 100 = 10, so ten steps reach 100.
     */
    private var stepPercent = stepDuration.toFloat() / totalDuration * 100.0f

    private var autoRepeat = false
    private var running = false
    private var pausedStatus = false
    private var showedProgress = 0f
    private var nextDelay = 0L

    private var startTime = 0L


    private var callback: ProgressCallback? = null

    interface ProgressCallback {
        fun shouldContinue(): Boolean
        fun onProgress(
            showedProgress: Float,
            nextProgress: Float,
            nextDelay: Long,
            totalDuration: Long
        )
    }

    fun setCallback(callback: ProgressCallback) {
        this.callback = callback
    }

    fun restart() {
        running = false
        pausedStatus = false
        resetProgress()
    }


    fun resetProgress() {
        startTime = 0L
        showedProgress = 0f
        handler.removeMessages(DEFAULT_MESSAGE_WHAT)
    }

    override fun handleMsg(msg: Message) {
        when (msg.what) {
            DEFAULT_MESSAGE_WHAT -> {
                // Each message carries the progress value as a boxed Float.
                val progress = msg.obj as Float
                if (progress < 100) {
                    showedProgress = progress
                    nextDelay = stepDuration

                    val curPercent = progress
                    val nextPercent = curPercent + stepPercent
                    // On the last estimated step the callback is told to aim at 99. Example with
                    // 10% steps: at 90, percentLeft1 = 10 gives 10 / 10 * 300 = 300 ms, cut to the
                    // time left in totalDuration when less than totalDuration has passed since
                    // startTime.
                    if (nextPercent >= 100) {
                        // 预估期间，最多自动跑到99%
                        val percentLeft1 = 100 - curPercent
                        nextDelay =
                            (percentLeft1 * 1.0f / stepPercent * stepDuration.toFloat()).toLong()
                        val now = System.currentTimeMillis()
                        if (now - startTime < totalDuration) {
                            nextDelay = min(nextDelay, totalDuration - (now - startTime))
                        }
                        callback?.onProgress(showedProgress, 99f, nextDelay, totalDuration)
                    } else {
                        callback?.onProgress(
                            curPercent, nextPercent, stepDuration, totalDuration
                        )
                    }
                    val message = Message.obtain()
                    message.what = DEFAULT_MESSAGE_WHAT
                    // The next message carries progress + stepPercent, so a value at or above 100
                    // ends the run on the following message.
                    message.obj = progress + stepPercent
                    handler.sendMessageDelayed(message, nextDelay)
                } else {
                    // 结束
                    resetProgress()
                    callback?.onProgress(
                        100f, 100f, nextDelay, totalDuration
                    )
                    // Looping needs all three conditions: the callback still wants to continue,
                    // start() asked for repeat, and restart() has not cleared running.
                    if (callback?.shouldContinue() == false || autoRepeat == false || running == false) {
                        // 不用循环
                        return
                    }

                    // 已经开始下一次了
                    if (handler.hasMessages(DEFAULT_MESSAGE_WHAT)) {
                        return
                    }

                    val message = Message.obtain()
                    message.what = DEFAULT_MESSAGE_WHAT
                    message.obj = 0f
                    // The repeated run starts again from 0 one stepDuration later.
                    handler.sendMessageDelayed(message, stepDuration)
                }
            }
        }
    }

    fun start(willRepeatWhenCompleted: Boolean, newDuration: Long, restart: Boolean) {
        // Nothing starts while the callback refuses to continue, and a requested restart is not
        // applied either.
        if (callback?.shouldContinue() == false) {
            return
        }

        if (restart) {
            restart()
        }

        // An active, unpaused run is left alone unless restart was requested, since restart()
        // clears running.
        if (running && !pausedStatus) {
            return
        }
        autoRepeat = willRepeatWhenCompleted


        // A non-positive newDuration keeps the previous totalDuration and stepPercent.
        if (newDuration > 0) {
            totalDuration = newDuration
            stepPercent = stepDuration.toFloat() / totalDuration * 100.0f
        }

        running = true

        // Drops any pending step so that only the run begun here posts messages; its first message
        // is sent without delay.
        handler.removeMessages(DEFAULT_MESSAGE_WHAT)

        startTime = System.currentTimeMillis()
        val msg = Message.obtain()
        msg.what = DEFAULT_MESSAGE_WHAT
        msg.obj = 0f
        handler.sendMessage(msg)
    }

    companion object {
        private const val DEFAULT_MESSAGE_WHAT = 10001
    }
}
