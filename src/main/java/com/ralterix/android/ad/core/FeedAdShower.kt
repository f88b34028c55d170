/*
 * Shows a feed ad in a given container for an Activity. It uses the newest FeedAdData in
 * AdLoaders.adPool if there is one, and otherwise loads a new ad in AdLoaders.appScope. The load
 * width is the container's inner width, or the screen width when that is zero or less. Each
 * Activity gets one AdAutoReleaser, shared through AdLoaders.autoReleaseMap, and every render
 * reports back to the constructor callbacks through AdListenerAdapter2.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.launch
import unnamed.AdAdapter
import unnamed.AdAutoReleaser
import unnamed.AdListenerAdapter2
import unnamed.AdLogger as AdLogs
import unnamed.FeedAdData
import unnamed.FeedAdHost
import unnamed.FeedAdLoader

internal class FeedAdShower(
    private val onAdLoaded: (AdAdapter) -> Unit,
    private val onAdShown: (AdAdapter, Int, Int) -> Unit,
    private val onAdFinished: () -> Unit,
) : (Activity, ViewGroup) -> Unit {
    override fun invoke(
        activity: Activity,
        adContainer: ViewGroup
    ) {
        // 获取广告加载所需宽度
        val feedWidth = adContainer.run {
            // Inner width excluding padding. For example, a 1080 px container with 16 px padding
            // on each side gives 1048. A container not laid out yet reports 0, so the screen width
            // is used.
            width - paddingLeft - paddingRight
        }.takeIf { it > 0 }
            ?: activity.resources.displayMetrics.widthPixels
        AdLogs.info(
            "CJAdSdk.AdLoad.Feed",
            "startFeedAd calculated width " + feedWidth + ", screenWidth = " + activity.resources.displayMetrics.widthPixels
        )

        val autoReleaseMap = AdLoaders.autoReleaseMap
        // Later shows for the same Activity reuse the releaser already stored. AutoReleaseRemover
        // deletes the entry, so the next show after that creates a new one.
        val autoReleaser = autoReleaseMap.getOrPut(activity) {
            AdAutoReleaser(activity, AutoReleaseRemover)
        }
        val loader = FeedAdLoader(feedWidth)
        val renderer = FeedAdHost(
            feedContainer = adContainer,
            activity = activity
        )
        val renderCallback = AdListenerAdapter2(
            this@FeedAdShower.onAdShown,
            autoReleaser,
            this@FeedAdShower.onAdFinished,
            0
        )
        // 尝试从缓存中取出最后一个FeedAd类型的广告
        val cachedFeedAd = AdLoaders.adPool.findLast { it is FeedAdData }
        // findLast takes the most recently added feed ad in the pool. Interstitial or other ad
        // types in the pool are skipped.
        if (cachedFeedAd != null) {
            AdLogs.info("CJAdSdk.AdLoad", "load ad success from adPool. ")
            val ad = cachedFeedAd as FeedAdData
            this@FeedAdShower.onAdLoaded(ad)
            renderer.render(ad, renderCallback)
            // 从缓存移除
            AdLoaders.adPool.remove(cachedFeedAd)
        } else {
            //没有缓存的广告,那就新加载广告吧
            AdLogs.info("CJAdSdk.AdLoad", "start to load ad . ")
            // A new load suspends, so it runs in the process-wide scope. onAdFinished is the only
            // callback here when the load fails.
            AdLoaders.appScope.launch {
                loadAndRenderFeedAd(
                    activity = activity,
                    adLoader = loader,
                    renderCallback = renderCallback,
                    renderer = renderer,
                    onAdLoaded = { feedAdAdapter ->
                        // 调用回调,通知广告已加载
                        this@FeedAdShower.onAdLoaded(
                            feedAdAdapter
                        )
                    },
                    onAdFinished = { this@FeedAdShower.onAdFinished() }
                )
            }

        }

    }

}
