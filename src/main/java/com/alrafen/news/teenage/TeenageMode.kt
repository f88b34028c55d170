/*
 * Holds process-wide teenage mode state in one shared manager. initialize restores mode, password
 * and today's usage from MMKV, then requests server-aligned time with the timer start as callback.
 * enableTeenageMode persists the switch, starts the timer and notifies listeners; checkPassword
 * accepts anything while no password is stored.
 */
package com.alrafen.news.teenage

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.alrafen.news.util.MmkvUtil
import unnamed.VisibilityCallback
import java.text.SimpleDateFormat
import java.util.Locale

object TeenageMode {
    val manager = TeenageModeManager()

    //开启青少年模式
    fun enableTeenageMode() {
        if (!manager.modeOpen) {
            manager.modeOpen = true
            manager.saveModeAndPassword()
            manager.startTimer()
            manager.listeners.forEach { it.onVisibilityChanged(manager.modeOpen) }
        }
    }

    fun addListener(listener: VisibilityCallback) {
        manager.listeners.add(listener)
    }

   @JvmStatic
    fun initialize(application: Application) {
        // pendingFlag turns repeated calls into no-ops, so the lifecycle observer is added only
        // once.
        if (!manager.pendingFlag) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.pendingFlag = true
            val timeInitializer = { manager.startTimer() }
            val modeOpen = MmkvUtil.get(false, "KEY_MODE_IS_OPEN") as Boolean
            val useTime = MmkvUtil.get(0L, "KEY_APP_USE_TIME") as Long
            val recordTime = MmkvUtil.get(0L, "KEY_APP_USE_TIME_RECORD_TIME") as Long
            val password = MmkvUtil.get("", "KEY_PASSWORD") as String
            manager.modeOpen = modeOpen
            manager.password = password
            //记录时间落在当天区间内则保留使用时长，否则清零
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val dateString = simpleDateFormat.format(
                if (manager.useLocalTime) System.currentTimeMillis() else manager.serverTime
            )
            simpleDateFormat.parse(dateString)?.let {
                // Both bounds and the record time get the same 8-hour shift, so this tests whether
                // the record lies in [midnight, next midnight) of the current day; with midnight
                // at T, a record at T+5h is kept and one at T-1h is cleared.
                val time = it.time + 8 * 60 * 60 * 1000L
                val maxDayTime = it.time + (8 + 24) * 60 * 60 * 1000L
                if ((time <= recordTime + 8 * 60 * 60 * 1000L) && (recordTime + 8 * 60 * 60 * 1000L < maxDayTime)) {
                    //不清除
                    manager.appUseTime = useTime
                } else {
                    //清除
                    manager.appUseTime = 0L                   //删除
                    manager.saveUseTime()
                }
            } ?: run {
                manager.appUseTime = 0L
                manager.saveUseTime()
            }
            run {
                //开始请求
                manager.getServiceAlignTime(timeInitializer)
            }
        }
    }

    fun checkPassword(password: String?): Boolean {
        return if (manager.password.isEmpty()) {
            true
        } else {
            password == manager.password
        }
    }
}
