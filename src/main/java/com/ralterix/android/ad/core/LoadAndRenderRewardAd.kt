/*
 * Waits for one load from the given loader and renders a RewardAd with renderCallback on success.
 * There is no loaded callback. On failure the result code picks between onReward and onInvalid.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import unnamed.AdCallback
import unnamed.AdHostView
import unnamed.AdLoader as AdLoader2
import unnamed.LoadFailure
import unnamed.RewardAd
import unnamed.SuccessResult

/**
 * 使用获取到的最新广告加载并应用到渲染器上
 *
 * @param adLoader 广告加载器实例
 * @param renderer 渲染逻辑实例
 */
internal suspend fun loadAndRenderRewardAd(
    activity: Activity,
    adLoader: AdLoader2,
     renderCallback: AdCallback,
    renderer: AdHostView,
    onReward: () -> Unit,
    onInvalid: (Int) -> Unit,

    ) {
    when (val result = adLoader.load(activity)) {
        is SuccessResult -> {
            // On success neither onReward nor onInvalid is called here.
            val ad = result.ad as RewardAd
            renderer.render(ad = ad, listener = renderCallback)
        }

        is LoadFailure -> {
            val code = result.code
            // A failure with code 200 still calls onReward. Every other code is passed to
            // onInvalid, so for example 404 calls onInvalid(404).
            when(code){
                // 结果码为 200 时仍发放奖励
                200 -> {
                    onReward()
                }
                else -> {
                    onInvalid(code)
                }
            }

        }
    }

}
