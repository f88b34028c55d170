package com.alrafen.news.ad.listener

/** The stages of a reward video as listener.AdManager.showRewardVideoAd reports them. */
interface OnAdShowListener {
    fun onAdVideoShow()
    fun onAdVideoFinish()
    fun onAdVideoError()
    fun onAdVideoLoading()
}
