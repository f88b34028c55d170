package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdLoader {
    @JvmStatic
    @JvmOverloads
    fun loadBanner(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
        bridge.startFeed(container, listener)
    }

    /** Reward video; listener runs once the reward is granted. */
    @JvmStatic
    @JvmOverloads
    fun showAd(
        bridge: AdBridge,
        immersive: Boolean,
        onShow: (() -> Unit)?,
        listener: () -> Unit,
        inValid: (() -> Unit)? = null,
        mask: Int = 0
    ) {
        bridge.startRewardVideoAD(immersive = immersive, onShow = onShow ?: {}, onReward = listener, inValid = inValid ?: {})
    }
}
