/*
 * Receives the SDK's reward-video load callbacks for one request and resumes the RewardAdLoader's
 * LoadCallback. Success is taken from onRewardVideoCached(ad), not onRewardVideoAdLoad, so the
 * caller gets the ad only once it is cached. Both outcomes hide the loading tip first and report
 * an event tagged with requestId.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.core.AdTips;
import com.ralterix.android.ad.repository.ReportHelper;

/**
 * Hands the SDK's reward-video load to the waiting RewardAdLoader: the cached video as RewardAd, or a
 * LoadFailure; either way the loading tip RewardAdLoader showed goes away.
 */
public final class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {
    public final String requestId;
    public final Activity activity;
    public final LoadCallback callback;

    public RewardVideoLoadListener(String requestId, Activity activity, LoadCallback callback) {
        this.requestId = requestId;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdTips.hideLoading();
        AdLogger.info("CJAdSdk.AdLoad.Reward", "reward ad load failed, requestId " + requestId + ", code " + code + ", message " + message);
        // A failure is reported with cpm 0 and network "-1", with the SDK code in the last field.
        // The loader then receives code -6 with the SDK's message.
        ReportHelper.INSTANCE.reportAdEvent(0, ReportHelper.AdEventType.AdError, ReportHelper.AdPositionType.RewardVideo, requestId, "-1", String.valueOf(code));
        callback.resumeWith(new LoadFailure(-6, message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // Only logged. LoadCallback keeps just the first result, so resuming here would pre-empt
        // the cached callback.
        AdLogger.log("CJAdSdk.AdLoad.Reward", "reward ad onRewardVideoAdLoad, requestId " + requestId);
    }

    /**
     * The overload without an ad is left empty; the one below does the work.
     */
    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        AdTips.hideLoading();
        MediationBaseManager manager = ad.getMediationManager();
        // With no manager or no best eCPM, the loaded event is skipped, but the ad is still
        // delivered.
        MediationAdEcpmInfo best = manager == null ? null : manager.getBestEcpm();
        if (best != null) {
            String sdkName = best.getSdkName() == null ? "" : best.getSdkName();
            ReportHelper.INSTANCE.reportAdEvent(ReportHelper.parseCpmValue(best.getEcpm()), ReportHelper.AdEventType.AdLoaded, ReportHelper.AdPositionType.RewardVideo, requestId, sdkName, "0");
        }
        // requestId becomes the RewardAd's slotId, so later reports about this ad carry the same
        // id.
        callback.resumeWith(new SuccessResult(new RewardAd(ad, requestId)));
    }
}
