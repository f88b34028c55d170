/*
 * Adapts the host SDK's configs and listeners to AwemeOpenEESdkInitCenter. init copies app
 * settings, privacy flags and an optional init listener into the center, then installs a live
 * injection and an auth injection. The live injection reads liveService each time it is called.
 * That field stays null until onLivePluginLoaded succeeds, so before that point live support
 * reports false and the other live calls throw. The material and ad callbacks pass load results on
 * to the center. openFeedActivity and createFeedFragment translate the host's feed configs and
 * wrap what the center returns in the host's own interfaces.
 */
package com.bytedance.android.douyin_sdk.internal.awemeopen

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.douyin_sdk.SdkInitConfig
import com.bytedance.android.douyin_sdk.video.feed.FeedActivityConfig
import com.bytedance.android.douyin_sdk.video.feed.FeedFragmentConfig
import com.bytedance.android.douyin_sdk.video.feed.IFeedFragment
import com.bytedance.android.dy.saas.paramsfetcher.material.ConfigParams
import com.bytedance.android.live.base.api.IOuterLiveService
import com.bytedance.android.openliveplugin.LivePluginHelper
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter
import com.bytedance.awemeopen.awemesdk.ee.event.PrivacyConfig
import com.bytedance.awemeopen.awemesdk.ee.initialize.InitListener
import com.bytedance.awemeopen.awemesdk.ee.live.AoLiveInjection
import com.bytedance.awemeopen.awemesdk.ee.live.AoLivePreviewCoverView
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedPlayerEvent
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.IFeedPageListener
import com.bytedance.awemeopen.export.api.pageconfig.recfeed.FeedPageConfig

class AwemeOpenSdkWrapper {
    /**
     * Only onLivePluginLoaded assigns this field. The live injection reads it at call time rather
     * than capturing it during init, so the plugin may load after init has run.
     */
    private var liveService: IOuterLiveService? = null

    fun init(config: SdkInitConfig) {
        val initializeListener = config.initializeListener
        AwemeOpenEESdkInitCenter.run {
            init(
                application = config.application,
                appId = config.appId,
                appName = config.appName,
                version = config.versionName,
                versionCode = config.versionCode,
                channel = config.channel,
                privacyConfig = PrivacyConfig().apply {
                    isCanUseMac = config.privacyConfig.isCanUseMac
                    isCanUseImei = config.privacyConfig.isCanUseImei
                    isCanUseOaId = config.privacyConfig.isCanUseOaId
                    isCanUseIccId = config.privacyConfig.isCanUseIccId
                    isCanUseAndroidId = config.privacyConfig.isCanUseAndroidId
                    isCanUseOperatorInfo = config.privacyConfig.isCanUseOperatorInfo
                },
                isDebug = config.isDebug,
                initListener = initializeListener?.let {
                    object : InitListener {
                        override fun onInitSuccess() {
                            initializeListener.onInitializeSuccess()
                        }

                        override fun onInitFail(code: Int) {
                            initializeListener.onInitializeFail(code)
                        }
                    }
                }
            )
            liveInjection = object : AoLiveInjection {
                override fun isLiveSupport(): Boolean {
                    // This is evaluated on every call, so it turns true once onLivePluginLoaded
                    // has stored a service.
                    return liveService != null
                }

                override fun enterLiveRoom(context: Context, roomId: Long, bundle: Bundle) {
                    // Callers need isLiveSupport to be true first, because without a service this
                    // throws NullPointerException. The same applies to makePreviewCoverView.
                    val service = liveService ?: throw NullPointerException()
                    service.enterLiveRoom(context, roomId, bundle)
                }

                override fun makePreviewCoverView(
                    context: Context,
                    liveBundle: Bundle
                ): AoLivePreviewCoverView {
                    val service = liveService ?: throw NullPointerException()
                    val previewCoverView = service.makePreviewCoverView(context, liveBundle)
                    // Adapts the plugin's preview view to the center's interface. play binds the
                    // stream URL and then calls onShow, and release is passed on unchanged.
                    return object : AoLivePreviewCoverView {
                        override fun getView(): View {
                            return previewCoverView as View
                        }

                        override fun play(url: String) {
                            previewCoverView.stream(url)
                            previewCoverView.onShow()
                        }

                        override fun release() {
                            previewCoverView.release()
                        }
                    }
                }
            }
            // A host-supplied auth injection is wrapped in HostAuthInjection. Without one,
            // DefaultAoAuthInjection takes tokens from DouyinAuthManager.
            authInjection = config.authInjection?.let {
                HostAuthInjection(it)
            } ?: DefaultAoAuthInjection()
        }
    }

    fun getDeviceId(): String {
        // Returns whatever id the center's getDidInDebug gives. It does not check isDebug.
        return AwemeOpenEESdkInitCenter.getDidInDebug()
    }

    fun onInitMaterialLoaded(initMaterial: ConfigParams) {
        // Passes the material's TTSDK app id, the two license paths and the extra settings, in
        // that order.
        AwemeOpenEESdkInitCenter.notifyInitMaterialLoadFinished(
            initMaterial.ttsdkAppID,
            initMaterial.ttSDKLicensePath,
            initMaterial.metaSecSDKLicensePath,
            initMaterial.extraSettings,
        )
    }

    fun onInitMaterialLoadFailed() {
        // The failure carries no details from the host; it only signals that loading ended without
        // material.
        AwemeOpenEESdkInitCenter.onInitMaterialLoadFailed()
    }

    fun onTTAdLoadFinished() {
        AwemeOpenEESdkInitCenter.notifyTTAdLoadFinished()
    }

    fun openFeedActivity(context: Context, config: FeedActivityConfig) {
        AwemeOpenEESdkInitCenter.openFeedActivity(
            context = context,
            config = FeedsHomePageConfig().apply {
                showBackButton = config.showBackButton
            }
        )
    }

    fun createFeedFragment(activity: FragmentActivity, config: FeedFragmentConfig): IFeedFragment {
        // The page listener is built only when at least one host listener exists. Each callback
        // still null-checks its own listener, because the host may have set just one of them.
        val pageListener =
            if (config.loadListener != null || config.playerListener != null) {
                object : IFeedPageListener {

                    override fun onLoadError(code: Int) {
                        config.loadListener?.onLoadError(code)
                    }

                    override fun onLoadSuccess() {
                        config.loadListener?.onLoadSuccess()
                    }

                    override fun onPlayerEvent(event: FeedPlayerEvent) {
                        config.playerListener?.run {
                            // Six event types map to the host's player callbacks, each passing
                            // awemeId and extra. Any other FeedPlayerEvent is dropped.
                            when (event) {
                                is FeedPlayerEvent.StartPlay ->
                                    onPlayerStart(event.awemeId, event.extra)
                                is FeedPlayerEvent.StopPlay ->
                                    onPlayerStop(event.awemeId, event.extra)
                                is FeedPlayerEvent.ResumePlay ->
                                    onPlayerResume(event.awemeId, event.extra)
                                is FeedPlayerEvent.PausePlay ->
                                    onPlayerPause(event.awemeId, event.extra)
                                is FeedPlayerEvent.CompletePlay ->
                                    onPlayerComplete(event.awemeId, event.extra)
                                is FeedPlayerEvent.RestartPlay ->
                                    onPlayerRestart(event.awemeId, event.extra)
                                else -> {}
                            }
                        }
                    }
                }
            } else {
                null
            }
        val recFeedFragment = AwemeOpenEESdkInitCenter.createFeedFragment(
            config = FeedPageConfig().apply {
                // -1 means full screen; otherwise the value is the bottom margin in px
                if (config.bottomOffset == -1) {
                    fullScreen = true
                    bottomMarginPxIfNotFullScreen = 0
                } else {
                    // For example, a bottomOffset of 120 gives fullScreen false with a 120 px
                    // margin, while -1 gives fullScreen true with the margin forced to 0.
                    fullScreen = false
                    bottomMarginPxIfNotFullScreen = config.bottomOffset
                }
            },
            pageListener = pageListener
        )
        // The host's pause and resume map to hidden-state changes on the center's fragment (true
        // for pause, false for resume) rather than to lifecycle calls.
        return object : IFeedFragment {
            override fun fragment(): Fragment {
                return recFeedFragment.fragment()
            }

            override fun pause() {
                recFeedFragment.deliverHiddenChanged(true)
            }

            override fun resume() {
                recFeedFragment.deliverHiddenChanged(false)
            }

            override fun onBackPressed(): Boolean {
                // The boolean is the center fragment's own answer to whether it consumed the back
                // press.
                return recFeedFragment.onBackPressed()
            }
        }
    }

    fun onLivePluginLoaded() {
        try {
            // If the helper throws or returns something that is not an IOuterLiveService, the
            // error is printed and liveService keeps its previous value. If it was never set, live
            // support stays off.
            liveService = LivePluginHelper.getLiveRoomService() as IOuterLiveService
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
