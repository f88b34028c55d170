package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdListenerUtils {
    @JvmStatic
    fun loadFeedAd(bridge: AdBridge, container: ViewGroup?) {
        bridge.startFeed(container)
    }

    @JvmStatic
    fun showRewardVideoAd(bridge: AdBridge, immersive: Boolean, onShow: (() -> Unit)?, onReward: () -> Unit) {
        bridge.startRewardVideoAD(immersive = immersive, onShow = onShow ?: {}, onReward = onReward)
    }
}
