package com.alrafen.news.config

import android.os.Handler
import android.os.Looper
import com.alrafen.news.bean.TimeEvent
import com.alrafen.news.util.MmkvUtil
import org.greenrobot.eventbus.EventBus

/**
 * The withdraw countdown: counts the seconds left of the usage gate down once a second, keeps the
 * remainder under TIME_WITHDRAW_KEY (read back by WithdrawActivity) and posts a TimeEvent each tick.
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

    fun startCountdown(seconds: Long) {
        handler.removeCallbacks(tick)
        left = seconds
        EventBus.getDefault().post(TimeEvent(left))
        if (left > 0) handler.postDelayed(tick, 1000L)
    }

    companion object {
        @JvmStatic val instance by lazy { CountdownManager() }
    }
}
