package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.AdReporter;
import com.ralterix.android.ad.repository.ReportHelper$AdEventType;
import com.ralterix.android.ad.repository.ReportHelper$AdPositionType;

/**
 * Turns the SDK's full-screen video callbacks into one result on the continuation: an error gives
 * a LoadFailure, and a cached video gives the loaded ad.
 */
public final class InterstitialAdCallback implements TTAdNative.FullScreenVideoAdListener {
    public final AdTypeTracker adTypeTracker;
    public final vimmJs continuation;
    public final String logTag;
    public final String requestId;

    public InterstitialAdCallback(String str, String str2, AdTypeTracker adTypeTracker, LoadCallback loadCallback) {
        this.logTag = str;
        this.requestId = str2;
        this.adTypeTracker = adTypeTracker;
        this.continuation = loadCallback;
    }

    @Override
    public final void onError(int i, String msg) {
        LogUtils.logError(this.logTag, "interstitialAd load failed, requestId " + this.requestId + ", code " + i + ", message " + msg, new Object[0]);
        AdReporter.report(this.requestId, ReportHelper$AdEventType.AdError, null, ReportHelper$AdPositionType.Interstitial, 0, String.valueOf(i), 20);
        // The SDK's error code goes only to the log and the report; the continuation gets a fixed
        // code with the message.
        this.continuation.resumeWith(new LoadFailure(-6, msg));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        LogUtils.log(this.logTag, "interstitialAd onFullScreenVideoAdLoad, requestId " + this.requestId, new Object[0]);
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        LogUtils.log(this.logTag, "interstitialAd onFullScreenVideoCached, load success. requestId " + this.requestId, new Object[0]);
        MediationBaseManager mediationManager = ad.getMediationManager();
        // The bid report is skipped when the mediation manager or best-ecpm info is missing, but
        // the continuation is resumed either way.
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                int ecpm = AdReporter.parseCpmValue(bestEcpm.getEcpm());
                String sdkName = bestEcpm.getSdkName();
                // A missing SDK name is reported as an empty string.
                AdReporter.report(this.requestId, ReportHelper$AdEventType.AdLoaded, sdkName == null ? "" : sdkName, ReportHelper$AdPositionType.Interstitial, ecpm, null, 32);
            }
        }
        AdLoadedEvent adLoadedEvent = new AdLoadedEvent(ad, false, this.requestId);
        this.continuation.resumeWith(new LoadedResult(adLoadedEvent));
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener
    public final void onFullScreenVideoCached() {
    }
}
