/*
 * Handles the interaction events of a reward-video ad for one showing. When the ad shows, it
 * reports the eCPM and shown event, puts a tip overlay over the current activity, and signals the
 * caller that the ad rendered. onRewardArrived stores the reward result in the shared
 * rewardVerifiedRef. onAdClose later removes the overlay and uses that flag to report either a
 * close or a failure.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.ralterix.android.ad.core.AdCoreManager
import com.ralterix.android.ad.core.R
import com.ralterix.android.ad.repository.ReportHelper
import com.ralterix.android.ad.repository.ReportHelper.AdEventType
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.alrafen.news.databinding.DialogRewardVideoTipBinding
import kotlin.jvm.internal.Ref

class RewardAdCallback(
    // 广告数据
    val ad: TTRewardVideoAd,

    // 宿主上下文
    val host: Activity,

    // 广告显示回调
    val callback: AdCallback,

    // 广告信息
    val adInfo: RewardAd,

    // 奖励是否已发放
    val rewardVerifiedRef: Ref.BooleanRef
) : TTRewardVideoAd.RewardAdInteractionListener {
    override fun onAdShow() {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onAdShow")

        val mediationManager = ad.mediationManager
        if (null != mediationManager) {
            // showEcpm may be absent; when present, its ecpm is parsed once and the same value
            // feeds both reports, with an empty SDK name when sdkName is null.
            mediationManager.showEcpm?.also {
                val cpm = ReportHelper.parseCpmValue(it.ecpm)
                ReportHelper.reportCpm(cpm, AdPositionType.RewardVideo, it.sdkName ?: "")
                ReportHelper.reportAdEvent(cpm, AdEventType.AdShowed, AdPositionType.RewardVideo, adInfo.slotId, it.sdkName ?: "", "0")
            }
        }

        // The overlay goes into whichever activity the tracker currently holds, which can differ
        // from host; nothing is added when there is no such activity or no tip holder.
        val activity = AdCoreManager.getActivityTracker().currentActivityRef.get() as Activity?
        if (null != activity) {
            AdCoreManager.getTips().rewardTipHolder?.also {
                // Inflated with no parent and without attaching, so the root can be added to the
                // content frame by hand below.
                it.binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(host), R.layout.dialog_reward_video_tip, null, false)

                it.binding.also { binding ->
                    binding.mustTipTv.text =
                        "奖励申请中(${AdConfigCache.businessId})...请勿退出"
                }

                it.binding.root.also { root ->
                    root.id = R.id.id_reward_custom_float_view

                    val hostLayout =
                        activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
                    hostLayout.addView(root)
                }
            }
        }

        // Fires whether or not the overlay was added.
        callback.onRendered(adInfo, 0, 0)
    }

    override fun onAdVideoBarClick() = Unit

    override fun onAdClose() {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onAdClose ， rewardVerified ${rewardVerifiedRef.element}")

        val activity = AdCoreManager.getActivityTracker().currentActivityRef.get() as Activity?
        if (null != activity) {
            val hostLayout = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
            // The lookup by id tolerates a missing overlay, for example when onAdShow found no
            // activity.
            hostLayout.findViewById<View>(R.id.id_reward_custom_float_view)?.also {
                hostLayout.removeView(it)
            }
        }
        // A close without a verified reward is reported as a failure with code 0 rather than as a
        // close.
        if (rewardVerifiedRef.element) {
            callback.onAdClosed(adInfo)
        } else {
            callback.onAdFailed(0, null)
        }
    }

    override fun onVideoComplete() {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onVideoComplete")
    }

    override fun onVideoError() {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onVideoError")
        ToastUtils3.show("广告加载失败，请重试~")
        callback.onAdFailed(-2, null)
    }

    /**
     * Within this listener, the reward state comes only from onRewardArrived, so this event is
     * ignored.
     */
    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?) = Unit

    /**
     * rewardVerifiedRef is shared with the caller, and onAdClose reads it after this sets it.
     */
    override fun onRewardArrived(verified: Boolean, rewardType: Int, extraInfo: Bundle?) {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onRewardArrived $verified")
        // Set from the verified argument.
        rewardVerifiedRef.element = verified
    }

    override fun onSkippedVideo() {
        AdLogger.info("CJAdSdk.AdLoad.Reward", "RewardAd onSkippedVideo")
    }
}
