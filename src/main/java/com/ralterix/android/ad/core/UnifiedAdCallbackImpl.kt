package com.ralterix.android.ad.core

/** Callbacks of AdManager.showRewardVideoAd; override the stages you need. */
open class UnifiedAdCallbackImpl {
    open fun onAdShow() {}
    open fun onReward() {}
    open fun onAdError() {}
    open fun onAdClose() {}
}
