package com.bytedance.awemeopen.apps.framework

import com.bytedance.awemeopen.AosCollectConfig
import com.bytedance.awemeopen.AosFollowConfig
import com.bytedance.awemeopen.CommentConfig
import com.bytedance.awemeopen.FeedComponent
import com.bytedance.awemeopen.ImpressionTracker
import com.bytedance.awemeopen.NoOpImpressionTracker
import com.bytedance.awemeopen.PhotoConfig
import com.bytedance.awemeopen.PlayerControl2
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.RangeProvider
import com.bytedance.awemeopen.ShareConfig
import com.bytedance.awemeopen.awemesdk.ee.api.DefaultRuntimeSettings
import com.bytedance.awemeopen.export.api.AosConfigService
import com.bytedance.awemeopen.export.api.pagetransition.AosPageTransition
import com.bytedance.awemeopen.export.api.share.ISharePanel

/**
 * The feed's view of the host configuration (AosConfigService, whose getters are named off
 * their return types: each is read here by the type it returns). Use AosExtConfig.config.
 */
class AosExtConfig private constructor() {

    companion object {
        @JvmField
        val config = AosExtConfig()
    }

    private val service: AosConfigService
        get() = PluginManager.getInstance().getPlugin(AosConfigService::class.java) ?: AosConfigServiceDefaultImpl()

    /** Auto play settings (see AutoPlayHelper); the SDK's fixed ones when the host gives none. */
    fun getAutoPlayConfig(): PlayerControl2 = service.networkConfig ?: DefaultRuntimeSettings()

    /** Range of the feed items' content offset; null when the host gives none. */
    fun getOffsetRange(): RangeProvider? = service.loginService

    /** The host's feed switch (its boolean besides debug): on, the feeds show each video's mix bar. */
    fun isOffsetEnabled(): Boolean = service.isLoginEnabled

    /** The host's pendant shown over the feed; null for none. */
    fun getPendantConfig(): FeedComponent? = service.statisticsService

    /** Enter/exit animations of the pages the feed opens (author profile...). */
    fun getAnimConfig(): AosPageTransition = service.pageTransition

    fun getImpressionTracker(): ImpressionTracker = service.accountService ?: NoOpImpressionTracker()

    fun getItemViewWrapper(): ImpressionTracker = getImpressionTracker()

    fun getCollectConfig(): AosCollectConfig = service.eventTracker

    fun getPhotoConfig(): PhotoConfig? = service.urlConfig

    /** The profile's "近期播放" jump: the host config holds no switch for it, so it stays off. */
    fun isRecentlySeeEnabled(): Boolean = false

    fun shareConfig(): ShareConfig = service.cardConfig

    fun sharePanel(): ISharePanel? = service.sharePanel

    val followConfig: AosFollowConfig
        get() = service.hostAccount

    fun getCommentConfig(): CommentConfig = service.debugConfig

    /** 1: the user confirms each login in the SDK; otherwise the host's grant needs no second confirm. */
    fun loginAuthMode(): Int = service.versionCode
}
