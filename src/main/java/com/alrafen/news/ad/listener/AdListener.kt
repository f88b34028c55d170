package com.alrafen.news.ad.listener

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdListener {
    /** Splash-style ad in container (the hot-launch page); onClose runs when it closed. */
    @JvmStatic
    fun startHotLaunchSplash(bridge: AdBridge, activity: FragmentActivity, container: FrameLayout?, onClose: () -> Unit) {
        bridge.startHotLaunchSplash(activity, container, onClose = onClose)
    }
}
