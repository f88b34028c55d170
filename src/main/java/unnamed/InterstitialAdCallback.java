/*
 * Listener for the ad SDK's full-screen video load that turns the SDK's callbacks into one result
 * for the LoadCallback. An error resumes the callback with a LoadFailure. The cached callback
 * reports the best eCPM when the mediation data has one, then resumes the callback with the ad
 * wrapped in a SuccessResult. The load callback only logs, because the ad is handed over once its
 * video is cached. Each step is logged under the given tag and request id.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.ReportHelper;
import com.ralterix.android.ad.repository.ReportHelper.AdEventType;
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType;

public final class InterstitialAdCallback implements TTAdNative.FullScreenVideoAdListener {
    public final InterstitialAdLoader adLoader;
    public final LoadCallback continuation;
    public final String logTag;
    public final String requestId;

    public InterstitialAdCallback(String logTag, String requestId, InterstitialAdLoader adLoader, LoadCallback loadCallback) {
        this.logTag = logTag;
        this.requestId = requestId;
        this.adLoader = adLoader;
        this.continuation = loadCallback;
    }

    @Override
    public final void onError(int code, String msg) {
        AdLogger.logError(this.logTag, "interstitialAd load failed, requestId " + this.requestId + ", code " + code + ", message " + msg);
        // The error report passes an eCPM of 0 and "-1" where the success path passes the SDK
        // name, and sends the SDK's code as text.
        ReportHelper.INSTANCE.reportAdEvent(0, AdEventType.AdError, AdPositionType.Interstitial, this.requestId, "-1", String.valueOf(code));
        // The failure always carries -6 rather than the SDK's code, together with the SDK's
        // message.
        this.continuation.resumeWith(new LoadFailure(-6, msg));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLogger.log(this.logTag, "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdLogger.log(this.logTag, "interstitialAd onFullScreenVideoCached, load success. requestId " + this.requestId);
        // When the mediation manager or its best eCPM is null, the report is skipped, but the ad
        // is still delivered below.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                int ecpm = ReportHelper.parseCpmValue(bestEcpm.getEcpm());
                String sdkName = bestEcpm.getSdkName();
                // A null SDK name is reported as an empty string, and "0" takes the place of the
                // error code used on the failure path.
                ReportHelper.INSTANCE.reportAdEvent(ecpm, AdEventType.AdLoaded, AdPositionType.Interstitial, this.requestId, sdkName == null ? "" : sdkName, "0");
            }
        }
        // The ad is wrapped together with the request id so that later handling can still be tied
        // to this load.
        InterstitialAdData adLoadedEvent = new InterstitialAdData(ad, false, this.requestId);
        this.continuation.resumeWith(new SuccessResult(adLoadedEvent));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached() {
    }
}
