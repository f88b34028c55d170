package com.alrafen.news.config

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.alrafen.news.bean.TimeEvent
import com.alrafen.news.util.MmkvUtil
import org.greenrobot.eventbus.EventBus

/**
 * The withdraw countdown: counts the seconds left of the usage gate down once a second, keeps the
 * remainder under TIME_WITHDRAW_KEY (read back by WithdrawActivity) and posts a TimeEvent each tick.
 * It counts only while the app is in use (in the foreground), as total_use_time measures use.
 */
class CountdownManager {
    private val handler = Handler(Looper.getMainLooper())
    private var left = 0L
    private val tick = object : Runnable {
        override fun run() {
            left--
            MmkvUtil.put(left, "TIME_WITHDRAW_KEY")
            EventBus.getDefault().post(TimeEvent(left))
            if (left > 0) handler.postDelayed(this, 1000L)
        }
    }

    // in the background the tick stops; back in the foreground it goes on from where it was
    private val inUse = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            handler.removeCallbacks(tick)
            if (left > 0) handler.postDelayed(tick, 1000L)
        }

        override fun onStop(owner: LifecycleOwner) = handler.removeCallbacks(tick)
    }

    fun startCountdown(seconds: Long) {
        // added once (a second add is ignored); added to a started process it is told onStart at once
        ProcessLifecycleOwner.get().lifecycle.addObserver(inUse)
        handler.removeCallbacks(tick)
        left = seconds
        EventBus.getDefault().post(TimeEvent(left))
        if (left > 0) handler.postDelayed(tick, 1000L)
    }

    companion object {
        @JvmStatic val instance by lazy { CountdownManager() }
    }
}
