package com.alrafen.news.ad.listener

import unnamed.AdBridge

/** Reward video on bridge with the given callbacks. */
fun startRewardVideo(bridge: AdBridge, immersive: Boolean, onShow: () -> Unit, onReward: () -> Unit, inValid: () -> Unit) {
    bridge.startRewardVideoAD(immersive = immersive, onShow = onShow, onReward = onReward, inValid = inValid)
}

/** Reward video; onClose runs when the reward was granted. */
fun AdBridge.showRewardAd(immersive: Boolean = false, onShow: () -> Unit = {}, onClose: () -> Unit = {}) {
    startRewardVideoAD(immersive = immersive, onShow = onShow, onReward = onClose)
}
