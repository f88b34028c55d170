/*
 * Waits for one load from the given loader. On success it casts the ad to FeedAdData, reports it
 * through onAdLoaded and then renders it with renderCallback. On failure only onAdFinished runs.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.AdLoader as AdLoader2
import unnamed.FeedAdData
import unnamed.LoadFailure
import unnamed.SuccessResult

/**
 * 使用获取到的最新广告加载并应用到渲染器上
 *
 * @param adLoader 广告加载器实例
 * @param renderer 渲染逻辑实例
 */
internal suspend fun loadAndRenderFeedAd(
    activity: Activity,
    adLoader: AdLoader2,
    renderCallback: AdCallback,
    renderer: AdHostView,
    onAdLoaded: (FeedAdData) -> Unit,
    onAdFinished: () -> Unit,
) {
    when (val result = adLoader.load(activity)) {
        is SuccessResult -> {
            // The loader must yield FeedAdData, otherwise this cast throws ClassCastException.
            val ad = result.ad as FeedAdData
            // onAdLoaded is called before render starts.
            onAdLoaded(ad)
            renderer.render(
                ad = ad,
                listener = renderCallback
            )
        }

        is LoadFailure -> {
            onAdFinished()
        }
    }
}
