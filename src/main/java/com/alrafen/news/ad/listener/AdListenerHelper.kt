package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object AdListenerHelper {
    @JvmStatic
    @JvmOverloads
    fun loadBanner(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
        bridge.startFeed(container, listener)
    }

    @JvmStatic
    fun showNativeAd(bridge: AdBridge, container: ViewGroup?) {
        bridge.startFeed(container)
    }

    /** Interstitial; onClose runs when it closed (or none could show). */
    @JvmStatic
    @JvmOverloads
    fun showInterstitial(bridge: AdBridge, onClose: (() -> Unit)? = null, mask: Int = 0) {
        bridge.adStartInterstitial(onClose = onClose ?: {})
    }

    /** Reward video; onReward (or playFinishCallBack) runs once the reward is granted. */
    @JvmStatic
    @JvmOverloads
    fun showRewardVideo(
        bridge: AdBridge,
        immersive: Boolean,
        onShow: (() -> Unit)? = null,
        onReward: (() -> Unit)? = null,
        inValid: (() -> Unit)? = null,
        mask: Int = 0,
        playFinishCallBack: (() -> Unit)? = null
    ) {
        bridge.startRewardVideoAD(immersive = immersive, onShow = onShow ?: {}, onReward = {
            onReward?.invoke()
            playFinishCallBack?.invoke()
        }, inValid = inValid ?: {})
    }
}
