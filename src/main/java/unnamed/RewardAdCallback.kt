package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.ad.core.AdUiHelper
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.repository.AdRepository
import com.ralterix.android.ad.repository.ReportHelper.AdEventType
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.alrafen.news.databinding.DialogRewardVideoTipBinding
import kotlin.jvm.internal.Ref

/**
 * Listener for one rewarded video. rewardVerifiedRef is shared so the outcome set in
 * onRewardArrived is read back in onAdClose.
 */
class RewardAdCallback(
    // 广告数据
    val ad: TTRewardVideoAd,

    // 宿主上下文
    val host: HostContext,

    // 广告显示回调
    val callback: AdRenderCallback,

    // 广告信息
    val adInfo: AdSlotInfo,

    // 奖励是否已发放
    val rewardVerifiedRef: Ref.BooleanRef
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onAdShow")

        val mediationManager = ad.mediationManager
        if (null != mediationManager) {
            // Price is reported only when the mediation layer exposes showEcpm. A missing sdkName
            // is sent as an empty string.
            mediationManager.showEcpm?.also {
                val cpm = AdRepository.parseCpmValue(it.ecpm)
                AdRepository.reportCpm(it.sdkName ?: "", AdPositionType.RewardVideo, cpm)
                AdRepository.reportAdEvent(adInfo.slotId, AdEventType.AdShowed, it.sdkName ?: "", AdPositionType.RewardVideo, cpm)
            }
        }

        // With no current activity the tip is skipped, but show is still reported below.
        val activity = AdCoreManager.getActivityTracker().currentActivityRef.get() as Activity?
        if (null != activity) {
            AdCoreManager.getTips().rewardTipHolder?.also {
                it.binding = DialogRewardVideoTipBinding.inflate(LayoutInflater.from(host.context))

                it.binding.also { binding ->
                    binding.mustTipTv.text =
                        "奖励申请中(${AdConfigCache.getBusinessId()})...请勿退出"
                }

                // The fixed id lets onAdClose find and remove this tip from the same content
                // frame.
                it.binding.root.also { root ->
                    root.id = R.id.id_reward_custom_float_view

                    val hostLayout =
                        activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
                    hostLayout.addView(root)
                }
            }
        }

        callback.show(adInfo, 0, 0)
    }

    override fun onAdVideoBarClick() = Unit

    override fun onAdClose() {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onAdClose ， rewardVerified ${rewardVerifiedRef.element}")

        val activity = AdCoreManager.getActivityTracker().currentActivityRef.get() as Activity?
        if (null != activity) {
            val hostLayout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // Removed only if present, so a close with no tip shown does nothing here.
            hostLayout.findViewById<View>(R.id.id_reward_custom_float_view)?.also {
                hostLayout.removeView(it)
            }
        }
        // Closing without a reward is reported as failure code 0, distinct from -2 for a video
        // error.
        if (rewardVerifiedRef.element) {
            callback.onAdClosed()
        } else {
            callback.onAdFailed(0)
        }
    }

    override fun onVideoComplete() {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onVideoComplete")
    }

    override fun onVideoError() {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onVideoError")
        AdUiHelper.showToast(host.context, "广告加载失败，请重试~")
        callback.onAdFailed(-2)
    }

    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) = Unit

    override fun onRewardArrived(verified: Boolean, rewardType: Int, extraInfo: Bundle?) {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onRewardArrived $verified")
        // Set whenever this fires. The verified argument is only logged.
        rewardVerifiedRef.element = true
    }

    override fun onSkippedVideo() {
        AdLog.info("CJAdSdk.AdLoad.Reward", "RewardAd onSkippedVideo")
    }
}
