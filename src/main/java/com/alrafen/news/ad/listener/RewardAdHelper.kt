package com.alrafen.news.ad.listener

import unnamed.AdBridge

/** Screen-side ad helpers (forward to the screen's AdBridge). */
object RewardAdHelper {
    @JvmStatic
    @JvmOverloads
    fun showRewardAd(
        bridge: AdBridge,
        immersive: Boolean,
        onShow: (() -> Unit)?,
        onReward: () -> Unit,
        inValid: (() -> Unit)? = null,
        mask: Int = 0
    ) {
        bridge.startRewardVideoAD(immersive = immersive, onShow = onShow ?: {}, onReward = onReward, inValid = inValid ?: {})
    }

    @JvmStatic
    fun showRewardVideoAd(bridge: AdBridge, immersive: Boolean, onShow: (() -> Unit)?, onReward: () -> Unit) {
        bridge.startRewardVideoAD(immersive = immersive, onShow = onShow ?: {}, onReward = onReward)
    }

    /** Interstitial; onClose runs when it closed (or none could show). */
    @JvmStatic
    fun showInterstitialAd(bridge: AdBridge, onClose: () -> Unit) {
        bridge.startHotLaunchSplash(onClose = onClose)
    }
}
