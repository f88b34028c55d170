/*
 * Waits for one load from the given loader. On success the ad is cast to InterstitialAdData,
 * passed to onAdLoaded and then rendered with renderCallback. A LoadFailure only calls
 * onAdFinished.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.AdLoader as AdLoader2
import unnamed.InterstitialAdData
import unnamed.LoadFailure
import unnamed.SuccessResult

/**
 * 使用获取到的最新广告加载并应用到渲染器上
 *
 * @param adLoader 广告加载器实例
 * @param renderer 渲染逻辑实例
 */
internal suspend fun loadAndRenderInterstitialAd(
    activity: Activity,
    adLoader: AdLoader2,
    renderCallback: AdCallback,
    renderer: AdHostView,
    onAdLoaded:  (InterstitialAdData) -> Unit,
    onAdFinished:  () -> Unit,
) {
    when (val result = adLoader.load(activity)) {
        is SuccessResult -> {
            // Any ad type other than InterstitialAdData makes this cast throw ClassCastException.
            val ad = result.ad as InterstitialAdData
            onAdLoaded(ad)
            renderer.render(ad = ad, listener = renderCallback)
        }
        is LoadFailure -> {
            onAdFinished()
        }
    }
}
