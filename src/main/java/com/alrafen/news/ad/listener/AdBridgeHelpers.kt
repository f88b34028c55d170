package com.alrafen.news.ad.listener

import android.view.ViewGroup
import unnamed.AdBridge
import unnamed.Tag

/** Reward video on bridge with the given callbacks. */
fun startRewardVideo(bridge: AdBridge, immersive: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit) {
    bridge.startRewardVideoAD(immersive = immersive, onShow = onShow, onReward = onReward, inValid = inValid)
}

/** Reward video; onClose runs when the reward was granted. */
fun AdBridge.showRewardAd(immersive: Boolean = false, onShow: () -> Unit = {}, onClose: () -> Unit = {}) {
    startRewardVideoAD(immersive = immersive, onShow = onShow, onReward = onClose)
}

/** Feed (banner) ad in container. */
fun AdBridge.showBannerAd(container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
    startFeed(container, listener)
}

/** Feed (banner) ad in container. */
fun addBannerView(bridge: AdBridge, container: ViewGroup?, listener: Tag? = null, mask: Int = 0) {
    bridge.startFeed(container, listener)
}
