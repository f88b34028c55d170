package com.ralterix.android.ad.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralterix.android.ad.repository.AdRepositoryProvider
import com.ralterix.android.ad.repository.ReportHelper
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityStackHolder
import unnamed.AdSdkInitCallback
import unnamed.AppContext2
import unnamed.ChannelProvider
import unnamed.SplashLaunchConfig
import unnamed.isAdShowing

/**
 * Starts the ad layer from App.onCreate: keeps the launch config, hands the slot ids to AdManager,
 * starts the ad SDK, and watches the activities so that a return from the background after
 * AdCore.backGroundNumTimes seconds asks for the hot-launch splash (AppContext2.shouldShowAd).
 */
object AdCoreManager {
    @JvmField val instance: AdCoreManager = this

    @JvmStatic fun getInstance(): AdCoreManager = this

    @JvmStatic lateinit var context: Context

    @JvmStatic lateinit var config: SplashLaunchConfig

    @JvmField var channelProvider: ChannelProvider? = null

    @JvmField var isInitializing = false

    /** Pictures of the self-served ads. */
    @JvmField val imageLoader = AdImageLoader()

    /** Gets "gromore init" success/failure events. */
    @JvmField val initBus = EventBus()

    private var activityTracker = ActivityTracker()

    @JvmStatic fun getActivityTracker(): ActivityTracker = activityTracker

    /** The ad layer's tips (loading dialog, reward tip). */
    @JvmStatic fun getTips(): AdTips = AdTips

    /** True once init ran (reports need the context and the caches). */
    @JvmStatic fun isReady(): Boolean = ::config.isInitialized

    @JvmStatic
    fun init(app: Application, config: SplashLaunchConfig) {
        context = app
        this.config = config
        channelProvider = config.channelInfoProvider
        AdLocalCache.attach(app)
        val ids = config.adParamsProvider
        AdManager.splashCodeId = ids.splashAdId
        AdManager.rewardCodeId = ids.rewardAdId
        AdManager.insertCodeId = ids.insertAdId
        AdManager.feedCodeId = ids.feedAdId
        activityTracker = ActivityTracker()
        app.registerActivityLifecycleCallbacks(activityTracker)
        // No OAID SDK here: the reports go out with the cached (empty) OAID.
        val oaid = AdLocalCache.oaid
        ReportHelper.reportAppLaunch(oaid)
        AppScopeProvider().launch {
            AdRepositoryProvider.get().loadAdSwitchV5(oaid)
            AdRepositoryProvider.get().loadAdLoopConfig()
            ReportHelper.reportSysInfo()
        }
        isInitializing = true
        TTAdSdk.init(app, TTAdConfig.Builder().appId(ids.appId).build())
        TTAdSdk.start(AdSdkInitCallback())
    }

    /** The current activity, and the background/foreground trigger of the hot-launch splash. */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        @JvmField var currentActivityRef = WeakReference<Activity>(null)
        private var started = 0
        private var backgroundSince = 0L

        override fun onActivityStarted(activity: Activity) {
            if (started == 0 && backgroundSince != 0L &&
                SystemClock.elapsedRealtime() - backgroundSince >= AdCore.backGroundNumTimes * 1000L &&
                AdLocalCache.isPrivacyAgree() && !isAdShowing
            ) {
                AppContext2.shouldShowAd = true
            }
            started++
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            if (started == 0) backgroundSince = SystemClock.elapsedRealtime()
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivityRef = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStackHolder.instance.addActivity(activity)
            // The business-id label, once the ad server has answered it; posted, so that it goes in
            // after the screen has set its content.
            (activity as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.Main) { attachBidViewWhenReady(activity) }
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {
            ActivityStackHolder.instance.activities.remove(activity)
        }
    }
}
