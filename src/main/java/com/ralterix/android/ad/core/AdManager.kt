package com.ralterix.android.ad.core

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralterix.android.ad.repository.ReportHelper
import com.ralterix.android.ad.core.feed.LocalFeedAdLoader
import com.ralterix.android.ad.core.feed.LocalFeedAdRenderer
import com.ralterix.android.ad.core.interstitial.LocalInterstitialAdLoader
import com.ralterix.android.ad.core.interstitial.LocalInterstitialAdRenderer
import com.ralterix.android.ad.core.reward.LocalRewardAdLoader
import com.ralterix.android.ad.core.reward.LocalRewardRender
import com.ralterix.android.ad.core.splash.LocalSplashAdLoader
import com.ralterix.android.ad.core.splash.LocalSplashRender
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdAdapter
import unnamed.AdCallback
import unnamed.EmptyFeedAd
import unnamed.JumpRouter
import unnamed.LocalRewardAd
import unnamed.AdService
import unnamed.InterstitialAdLoader
import unnamed.InterstitialAdRenderer
import unnamed.RewardAdLoader
import unnamed.RewardAdRenderer
import unnamed.SplashAdLoader
import unnamed.SplashAdRenderer
import unnamed.isAdShowing

/**
 * The ad core's show API: loads each kind of ad through the SDK and reports its stages to the caller.
 * A failed load counts as closed (splash, interstitial) or invalid (reward video), so the caller goes on.
 */
object AdManager : AdService {

    /** The slot ids, set by AdCoreManager.init from the app's ad settings. */
    @JvmField var splashCodeId = ""
    @JvmField var rewardCodeId = ""
    @JvmField var insertCodeId = ""
    @JvmField var feedCodeId = ""

    /** Each shown ad is reported (exposure and its CPM; the stand-in SDK reports no eCPM, so 0). */
    private fun reportShown(position: ReportHelper.AdPositionType) {
        if (!AdCoreManager.isReady()) return
        ReportHelper.reportAdEvent(0, ReportHelper.AdEventType.AdShowed, position, "", "1", "")
        ReportHelper.reportCpm(0, position, "1")
    }

    /** Splash and interstitial: the ad counts as showing until closed; a self-served one (position given) is reported shown. */
    private fun showingCallback(position: ReportHelper.AdPositionType?, onShow: () -> Unit, onClose: () -> Unit) = object : AdCallback {
        override fun onRendered(ad: AdAdapter) {
            isAdShowing = true
            position?.let { reportShown(it) }
            onShow()
        }

        override fun onAdClicked(ad: AdAdapter) {}

        override fun onAdClosed(ad: AdAdapter) {
            isAdShowing = false
            onClose()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showSplash(activity: Activity, container: FrameLayout?, onShow: () -> Unit, onClose: () -> Unit = {}) {
        // While the ad server's rotation asks for them, a self-served splash; else the SDK's.
        if (container != null && AdLoopPlayCache.canLoadLocalSplash()) {
            val callback = showingCallback(ReportHelper.AdPositionType.Splash, onShow) { container.removeAllViews(); onClose() }
            AppScopeProvider().launch(Dispatchers.Main) {
                loadAndRenderLocalSplashAd(activity, LocalSplashAdLoader(), callback, LocalSplashRender(activity, container), {}) {
                    showSdkSplash(activity, container, onShow, onClose)
                }
            }
            return
        }
        showSdkSplash(activity, container, onShow, onClose)
    }

    private fun showSdkSplash(activity: Activity, container: FrameLayout?, onShow: () -> Unit, onClose: () -> Unit) {
        if (container == null || activity.isFinishing) {
            onClose()
            return
        }
        // The SDK's own glue reports the shown ad (SplashAdListenerImpl): at cold start (the launcher
        // activity) as Splash, on a return to the app as ReSplash.
        val callback = showingCallback(null, onShow) { container.removeAllViews(); onClose() }
        AppScopeProvider().launch(Dispatchers.Main) {
            loadAndRenderSplashAd(activity, SplashAdLoader(container, activity is SplashAdLauncherActivity), callback, SplashAdRenderer(container), {}, onClose)
        }
    }

    @JvmStatic
    fun showInterstitial(activity: Activity, onShow: () -> Unit, onClose: () -> Unit, onLoaded: (Any?) -> Unit) {
        // While the ad server's rotation asks for them, a self-served interstitial; else the SDK's.
        if (AdLoopPlayCache.canLoadLocalInsert()) {
            val callback = showingCallback(ReportHelper.AdPositionType.Interstitial, onShow, onClose)
            AppScopeProvider().launch(Dispatchers.Main) {
                loadAndRenderLocalInterstitialAd(activity, LocalInterstitialAdLoader(), callback, LocalInterstitialAdRenderer(activity), onLoaded) {
                    showSdkInterstitial(activity, onShow, onClose, onLoaded)
                }
            }
            return
        }
        showSdkInterstitial(activity, onShow, onClose, onLoaded)
    }

    private fun showSdkInterstitial(activity: Activity, onShow: () -> Unit, onClose: () -> Unit, onLoaded: (Any?) -> Unit) {
        // The SDK's own glue reports the shown ad (InterstitialAdRenderer).
        val callback = showingCallback(null, onShow, onClose)
        AppScopeProvider().launch(Dispatchers.Main) {
            loadAndRenderInterstitialAd(activity, InterstitialAdLoader(), callback, InterstitialAdRenderer(activity), onLoaded, onClose)
        }
    }

    /**
     * onReward runs when the user closes the video after the reward was verified; closing early or a
     * failed load runs onInvalid with a code (0 closed early, -1 no activity, else the load error).
     */
    @JvmStatic
    fun showRewardVideo(activity: Activity, onShow: () -> Unit, onReward: () -> Unit, onInvalid: (Int) -> Unit) {
        // While the ad server's rotation asks for them, a self-served reward video; else the SDK's.
        if (AdLoopPlayCache.canLoadLocalVideo()) {
            val callback = object : AdCallback {
                override fun onRendered(ad: AdAdapter) {
                    reportShown(ReportHelper.AdPositionType.RewardVideo)
                    onShow()
                }

                override fun onAdClicked(ad: AdAdapter) {}

                override fun onAdClosed(ad: AdAdapter) = if ((ad as LocalRewardAd).rewarded) onReward() else onInvalid(0)
            }
            AppScopeProvider().launch(Dispatchers.Main) {
                loadAndRenderLocalRewardAd(activity, LocalRewardAdLoader(), callback, LocalRewardRender(activity), onReward) {
                    showSdkRewardVideo(activity, onShow, onReward, onInvalid)
                }
            }
            return
        }
        showSdkRewardVideo(activity, onShow, onReward, onInvalid)
    }

    private fun showSdkRewardVideo(activity: Activity, onShow: () -> Unit, onReward: () -> Unit, onInvalid: (Int) -> Unit) {
        if (activity.isFinishing) {
            onInvalid(-1)
            return
        }
        // RewardAdCallback reports the shown ad, closes with the reward verified or fails with a code
        // (0 closed early, -2 video error).
        val callback = object : AdCallback {
            override fun onRendered(ad: AdAdapter) = onShow()

            override fun onAdClicked(ad: AdAdapter) {}

            override fun onAdClosed(ad: AdAdapter) = onReward()

            override fun onAdFailed(code: Int, msg: String?) = onInvalid(code)
        }
        AppScopeProvider().launch(Dispatchers.Main) {
            loadAndRenderRewardAd(activity, RewardAdLoader(), callback, RewardAdRenderer(activity), onReward, onInvalid)
        }
    }

    /**
     * Loads one feed ad into container; onLoaded gets the ad, onShown its view size, onFinished runs when
     * the load failed or the user closed the ad.
     */
    @JvmStatic
    @JvmOverloads
    fun showFeed(
        activity: Activity,
        container: ViewGroup?,
        onLoaded: (AdAdapter) -> Unit = {},
        onShown: (AdAdapter, Int, Int) -> Unit = { _, _, _ -> },
        onFinished: () -> Unit = {}
    ) {
        // While the ad server's rotation asks for them, the slot gets a self-served ad; when none
        // can be had, the SDK's.
        if (container != null && AdLoopPlayCache.canLoadLocalFeed()) {
            val callback = object : AdCallback {
                override fun onRendered(ad: AdAdapter) {
                    reportShown(ReportHelper.AdPositionType.Feed)
                    onShown(ad, container.width, container.height)
                }

                override fun onAdClicked(ad: AdAdapter) {
                    val bean = (ad as EmptyFeedAd).adBean
                    if (!bean.jumpUrl.isNullOrEmpty()) JumpRouter.jump(activity, bean.jumpType ?: "", bean.jumpUrl)
                }

                override fun onAdClosed(ad: AdAdapter) = onFinished()
            }
            AppScopeProvider().launch(Dispatchers.Main) {
                loadAndRenderLocalFeedAd(activity, LocalFeedAdLoader(), callback, LocalFeedAdRenderer(container, activity), onLoaded) {
                    showSdkFeed(activity, container, onLoaded, onShown, onFinished)
                }
            }
            return
        }
        showSdkFeed(activity, container, onLoaded, onShown, onFinished)
    }

    private fun showSdkFeed(
        activity: Activity,
        container: ViewGroup?,
        onLoaded: (AdAdapter) -> Unit,
        onShown: (AdAdapter, Int, Int) -> Unit,
        onFinished: () -> Unit
    ) {
        if (container == null || activity.isFinishing) {
            onFinished()
            return
        }
        // A pooled feed ad first, else the SDK's (FeedAdShower); its glue reports the shown ad.
        FeedAdShower(onLoaded, onShown, onFinished).invoke(activity, container)
    }

    /** Reward video; onAdWatched runs once the reward was granted. */
    @JvmStatic
    fun showRewardAd(activity: Activity, onAdWatched: () -> Unit) {
        showRewardVideo(activity, {}, onAdWatched, {})
    }

    /** Reward video reported to callback; every end, granted or not, closes it. */
    @JvmStatic
    fun showRewardVideoAd(activity: Activity, callback: UnifiedAdCallbackImpl) {
        showRewardVideo(activity, { callback.onAdShow() }, {
            callback.onReward()
            callback.onAdClose()
        }, {
            callback.onAdError()
            callback.onAdClose()
        })
    }

    @JvmStatic
    fun showNativeAd(activity: Activity, container: ViewGroup?) {
        showFeed(activity, container)
    }

    @JvmStatic
    fun loadAd(activity: Activity, container: ViewGroup?) {
        showFeed(activity, container)
    }
}
