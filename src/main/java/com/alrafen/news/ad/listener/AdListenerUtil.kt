package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdListenerUtil {
    @JvmStatic
    @JvmOverloads
    fun loadBanner(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
        bridge.startFeed(container, listener)
    }

    @JvmStatic
    fun showInterstitialAd(bridge: AdBridge) {
        bridge.startHotLaunchSplash()
    }

    @JvmStatic
    @JvmOverloads
    fun showRewardVideoAd(bridge: AdBridge, showLoadingDialog: Boolean = false, onAdFinished: () -> Unit) {
        bridge.startRewardVideoAD(immersive = showLoadingDialog, onReward = onAdFinished)
    }
}
