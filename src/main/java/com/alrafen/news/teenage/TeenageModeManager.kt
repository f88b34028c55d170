/*
 * Tracks teenage-mode screen time and a daily restricted window from a once-per-second loop. init
 * first asks a time endpoint for the clock. On success the loop advances that server time itself;
 * otherwise it reads the device clock. While modeOpen is true, each tick derives the UTC+8 time of
 * day, adds foreground time to appUseTime, calls TeenageLockController.lock when a limit is hit,
 * and on each move into allowed hours notifies listeners and may zero the counter. onStart and
 * onStop decide whether a tick counts as foreground.
 */
package com.alrafen.news.teenage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alrafen.news.net.Result
import com.alrafen.news.net.execute
import com.alrafen.news.net.getApi
import com.alrafen.news.util.MmkvUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VisibilityCallback

class TeenageModeManager : DefaultLifecycleObserver {
    /**
     * 2,400,000 ms; appUseTime must exceed it, so the 2,401st foreground tick is the first one
     * over the limit.
     */
    private val usageLimitMs = 40 * 60 * 1000L // 40 分钟
    private val tickIntervalMs = 1000L // 每秒微调一次

    // 使用本地时间的开始与结束时间
    private val restrictionStartMs = 6 * 60 * 60 * 1000L
    /**
     * With restrictionStartMs this gives ms since midnight for 6:00 and 22:00; only times strictly
     * between them are allowed, so exactly 6:00 counts as restricted.
     */
    private val restrictionEndMs = 22 * 60 * 60 * 1000L
    var useLocalTime = true
    /**
     * Each listener's onReset runs on the loop's IO thread, once per move into allowed hours.
     */
    @JvmField val listeners = mutableListOf<VisibilityCallback>()

    private var lockTriggered = false
    private var needsReset = true
    /**
     * Set from outside; while true, restricted hours do not lock, and the next allowed-hours reset
     * is skipped once.
     */
    @JvmField var skipNextReset = false
    private var inBackground = false
    var serverTime = 0L
    @JvmField var password: String = ""
    @JvmField var modeOpen: Boolean = false
    var pendingFlag: Boolean = false

    @JvmField var appUseTime: Long = 0

    @JvmField var overUsageLimit = false
    @JvmField var inRestrictedHours = false


    fun saveModeAndPassword(){
        MmkvUtil.put(modeOpen, "KEY_MODE_IS_OPEN")
        MmkvUtil.put(password, "KEY_PASSWORD")
    }

    override fun onStart(owner: LifecycleOwner) {
        inBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        inBackground = true
    }

    fun saveUseTime(){
        MmkvUtil.put(appUseTime, "KEY_APP_USE_TIME")
        // Stamps the save with whichever clock the loop is using, so it is server time after a
        // successful alignment.
        MmkvUtil.put(if (useLocalTime) System.currentTimeMillis() else serverTime, "KEY_APP_USE_TIME_RECORD_TIME")
    }

    /**
     * The callback runs on success, on a non-Success result and on a thrown exception, so init
     * always reaches startTimer; only a Success switches to server time.
     */
    fun getServiceAlignTime(callback: () -> Unit) {
        MainScope().launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    execute { getApi().getServiceAlignTime("https://report-api.example/currentTime", HashMap()) }
                }
            }.onSuccess {
                if (it is Result.Success) {
                    serverTime = it.data.toLong()
                    useLocalTime = false
                    callback()
                } else {
                    useLocalTime = true
                    callback()
                }
            }.onFailure {
                useLocalTime = true
                callback()
            }
        }
    }

    fun init(){
        getServiceAlignTime {
            startTimer()
        }
    }

    /**
     * Each call starts another endless loop, so calling it twice would count every second twice.
     */
    fun startTimer() {
        MainScope().launch(Dispatchers.IO) {
                while (true) {
                    Thread.sleep(tickIntervalMs) // 每秒检查一次
                    // 校准时间
                    if (!useLocalTime) {
                        // Server time advances even while the mode is off, so it stays aligned for
                        // later use.
                        serverTime += tickIntervalMs
                    }
                    if(!modeOpen) continue


                    val currentMillis = (if (useLocalTime) System.currentTimeMillis() else serverTime) % (24 * 60 * 60 * 1000)
                    val originTime = currentMillis + 8 * 60 * 60 * 1000
                    // Shifts UTC millis-of-day to UTC+8: for 20:00 UTC, origin is 28:00, so adjust
                    // is 20:00 − 16:00 = 4:00, restricted; for 02:00 UTC it is 10:00, allowed.
                    val adjustMillis = if (originTime >= 24 * 60 * 60 * 1000) -16 * 60 * 60 * 1000 + currentMillis else originTime
                    // 6:00 ~ 22:00 仅允许使用
                    inRestrictedHours = !(restrictionStartMs < adjustMillis && adjustMillis < restrictionEndMs)

                    if (!inBackground) {
                        appUseTime += tickIntervalMs
                        saveUseTime()
                    }

                    overUsageLimit = appUseTime > usageLimitMs
                    // Foreground only; the usage limit locks regardless of skipNextReset,
                    // restricted hours only when it is false.
                    if (!inBackground && (overUsageLimit || inRestrictedHours && !skipNextReset)) TeenageLockController.lock(overUsageLimit)


                    // lockTriggered and needsReset act as edge flags, so each block below runs
                    // once per transition.
                    if (inRestrictedHours) {
                        if (lockTriggered) {
                            // 已因时间锁定，说明已经是弹窗状态
                            // 第一次离开锁定时间
                            lockTriggered = false
                        }

                        if (needsReset) {
                            // 第一次进入非锁定时间
                            needsReset = false
                            skipNextReset = false // 清除标志
                        }
                    } else {
                        // Runs on the first allowed tick after a restricted one. On the very first
                        // allowed tick after construction, needsReset is still true, so listeners
                        // are notified but appUseTime is kept.
                        if (!lockTriggered) {
                            // 第一次进入锁定时间
                            listeners.forEach {
                                it.onReset()
                            }
                            lockTriggered = true
                            if (skipNextReset) {
                                skipNextReset = false // 清除标志
                            } else {
                                if (!needsReset) {
                                    appUseTime = 0L // 重置使用时间
                                    needsReset = true
                                }
                            }
                        }
                    }
                }
        }
    }

}
