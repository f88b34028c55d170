/*
 * Renders a feed ad into the renderer's container. Both images load in parallel on the IO
 * dispatcher. The ad view and a template view are then attached, and a render callback is posted
 * after a short delay. Loading and display run in one try block, so an Exception from an image
 * load, inflation or binding is logged and reported to renderCallback with code -5 instead of
 * propagating.
 */
package com.ralterix.android.ad.core.feed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.ad.core.template.FeedAdTemplate
import com.ralterix.android.ad.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import unnamed.AdLogger
import unnamed.RenderCallbackRunnable
import unnamed.AdAdapter as FeedAd
import unnamed.AdCallback as RenderCallback
import unnamed.ScreenUtils

context(renderer: LocalFeedAdRenderer)
suspend fun renderFeedAd(
    scope: CoroutineScope,
    adView: View,
    ivAdTop: ImageView,
    adBean: FeedBean,
    ivCover: ImageView,
    templateContainer: FrameLayout,
    renderCallback: RenderCallback,
    ad: FeedAd
) {
    // Both loads start before either is awaited, so the two downloads run at the same time.
    val deferredSplashIcon = scope.async(Dispatchers.IO) {
        AdCoreManager.imageLoader.loadBitmap(
            renderer.activity,
            adBean.topUrl
        )
    }
    val deferredSplashContent = scope.async(Dispatchers.IO) {
        AdCoreManager.imageLoader.loadBitmap(
            renderer.activity,
            adBean.url
        )
    }
    try {
        AdLogger.info("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")

        // awaitAll returns results in argument order, so index 0 is the top image and index 1 the
        // cover; a failure in either load throws here.
        val bitmaps =
            awaitAll(deferredSplashIcon, deferredSplashContent)
        AdLogger.info(
            "CJAdSdk.AdLoad.Feed",
            "download images from FeedAdBean completed ."
        )
        // The container is cleared before adView is added, so repeated renders leave only the
        // latest ad.
        renderer.container.visibility = View.VISIBLE
        renderer.container.removeAllViews()
        ScreenUtils.setCornerSupport(adView)
        renderer.container.addView(adView)
        AdCoreManager.imageLoader.display(
            bitmaps.getOrNull(0),
            ivAdTop,
            adBean.topUrl?.endsWith(".gif") == true
        )
        AdCoreManager.imageLoader.display(
            bitmaps.getOrNull(1),
            ivCover,
            adBean.url?.endsWith(".gif") == true
        )
        val layoutRes = adBean.layoutRes
        val template = FeedAdTemplate()
        val templateView = template.inflateView(
            LayoutInflater.from(renderer.activity),
            layoutRes
        )
        template.bind(renderer.activity, adBean)
        templateContainer.addView(templateView)

        // The callback runnable is posted on the container with a 350 ms delay after all views are
        // added.
        renderer.container.postDelayed(
            RenderCallbackRunnable(
                renderCallback,
                ad,
                renderer,
                0
            ), 350
        )
    } catch (e: Exception) {
        // Failures are logged and reported to renderCallback as failed.
        AdLogger.logError(
            "CJAdSdk.AdLoad.Feed",
            e
        )
        renderCallback.onAdFailed(-5, e.message)
    }
}
