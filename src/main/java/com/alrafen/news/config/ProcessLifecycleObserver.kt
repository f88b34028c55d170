/*
 * Tracks how long the app stays in the foreground and drives a timer as the whole process moves
 * between foreground and background. On start it posts a foreground status event, marks a session
 * start in JumpRouter.resumeTimeMillis and schedules message 1 on the timer's handler one second
 * out. On stop it posts a background event, adds the elapsed session to the stored
 * "total_use_time" value and removes pending message 1. While usageTimer is null, both callbacks
 * only log, so it must be set before tracking takes effect.
 */
package com.alrafen.news.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.alrafen.news.event.AppStatusChangedEvent
import com.alrafen.news.util.MmkvUtil
import unnamed.ConfigHolder
import org.greenrobot.eventbus.EventBus
import unnamed.JumpRouter
import unnamed.LogUtil

class ProcessLifecycleObserver : LifecycleObserver {

    /**
     * Holder whose timer is started and stopped here; leaving it null turns off event posting and
     * usage timing.
     */
    @JvmField
    var usageTimer: ConfigHolder? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        LogUtil.d("onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        LogUtil.d("onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        val holder = usageTimer
        LogUtil.d("onStart")
        if (holder != null) {
            // False marks the app as foreground, matching AppStatusChangedEvent.isOnBackground.
            EventBus.getDefault().post(AppStatusChangedEvent(false))
            // A recorded session start (App.onCreate records the first at process start) restarts
            // from now. Otherwise timing begins once some usage total has been saved.
            if (JumpRouter.resumeTimeMillis != 0L) {
                JumpRouter.resumeTimeMillis = System.currentTimeMillis()
            } else {
                // stored total usage time, 0 when nothing has been saved yet
                val totalUseTimeMillis = MmkvUtil.get(0L, "total_use_time") as Long
                if (totalUseTimeMillis > 0L) {
                    JumpRouter.resumeTimeMillis = System.currentTimeMillis()
                }
            }
            val bootUrl: TimeCounter = holder.timer
            // Only a timer with a positive interval is scheduled; removing first keeps at most one
            // pending message 1, so repeated starts never stack ticks.
            if (bootUrl.intervalMillis > 0) {
                bootUrl.handler?.removeMessages(1)
                bootUrl.handler?.sendEmptyMessageDelayed(1, 1000L)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        val holder = usageTimer
        LogUtil.d("onStop")
        if (holder != null) {
            EventBus.getDefault().post(AppStatusChangedEvent(true))
            // The session is added only when a start time exists, e.g. start 10,000 ms, stop
            // 25,000 ms, stored 60,000 gives 75,000; resumeTimeMillis is left as is.
            if (JumpRouter.resumeTimeMillis != 0L) {
                val currentTimeMillis = System.currentTimeMillis()
                val resumeTimeMillis = JumpRouter.resumeTimeMillis
                val totalUseTimeMillis = MmkvUtil.get(0L, "total_use_time") as Long
                MmkvUtil.put(totalUseTimeMillis + (currentTimeMillis - resumeTimeMillis), "total_use_time")
            }
            // Stops pending ticks while the app is in the background.
            holder.timer.handler?.removeMessages(1)
        }
    }
}
