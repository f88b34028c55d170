/*
 * Bridges the ad SDK's feed-load callbacks to a waiting LoadCallback. Each outcome is logged,
 * reported through ReportHelper, then handed on by a single resumeWith: a LoadFailure, or a
 * SuccessResult wrapping the first ad as FeedAdData.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.ReportHelper;

import java.util.List;

/** Hands the SDK's feed load to the waiting FeedAdLoader: the first ad as FeedAdData, or a LoadFailure. */
public final class FeedAdListener implements TTAdNative.FeedAdListener {
    public final String requestId;
    public final LoadCallback callback;

    public FeedAdListener(String requestId, LoadCallback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd load failed, requestId " + requestId + ", code " + code + ", message " + message);
        // No ad loaded, so the report carries price 0 and "-1" where the SDK name goes, with the
        // SDK's code in the last field.
        ReportHelper.INSTANCE.reportAdEvent(0, ReportHelper.AdEventType.AdError, ReportHelper.AdPositionType.Feed, requestId, "-1", String.valueOf(code));
        // The callback always sees code -6 with the SDK's message; the SDK's own code reaches only
        // the log and the report.
        callback.resumeWith(new LoadFailure(-6, message));
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        if (ads == null || ads.isEmpty()) {
            // A null or empty list takes the error path with code -1, so the callback gets
            // LoadFailure(-6, "no ad").
            onError(-1, "no ad");
            return;
        }
        // Only the first ad in the list is used.
        TTFeedAd ad = ads.get(0);
        MediationBaseManager manager = ad.getMediationManager();
        // With no mediation manager or no best-eCPM info the loaded report is skipped, but the
        // load still succeeds.
        MediationAdEcpmInfo best = manager == null ? null : manager.getBestEcpm();
        if (best != null) {
            String sdkName = best.getSdkName() == null ? "" : best.getSdkName();
            ReportHelper.INSTANCE.reportAdEvent(ReportHelper.parseCpmValue(best.getEcpm()), ReportHelper.AdEventType.AdLoaded, ReportHelper.AdPositionType.Feed, requestId, sdkName, "0");
        }
        AdLogger.debug("CJAdSdk.AdLoad.Feed", "FeedAd load success, requestId " + requestId);
        callback.resumeWith(new SuccessResult(new FeedAdData(ad, requestId)));
    }
}
