package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdManager {
    @JvmStatic
    @JvmOverloads
    fun loadBannerAd(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
        bridge.startFeed(container, listener)
    }

    @JvmStatic
    fun showBanner(bridge: AdBridge, container: ViewGroup?) {
        bridge.startFeed(container)
    }

    /** Reward video reported to listener: shown, finished (reward granted) or error. */
    @JvmStatic
    @JvmOverloads
    fun showRewardVideoAd(
        bridge: AdBridge,
        immersive: Boolean,
        onShow: (() -> Unit)?,
        listener: OnAdShowListener,
        inValid: (() -> Unit)? = null,
        mask: Int = 0
    ) {
        listener.onAdVideoLoading()
        bridge.startRewardVideoAD(immersive = immersive, onShow = {
            onShow?.invoke()
            listener.onAdVideoShow()
        }, onReward = { listener.onAdVideoFinish() }, inValid = {
            inValid?.invoke()
            listener.onAdVideoError()
        })
    }

    @JvmStatic
    fun showRewardVideo(bridge: AdBridge, immersive: Boolean, callback: () -> Unit) {
        bridge.startRewardVideoAD(immersive = immersive, onReward = callback)
    }
}
