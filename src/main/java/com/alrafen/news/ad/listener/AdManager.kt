package com.alrafen.news.ad.listener

import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdManager {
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
}
