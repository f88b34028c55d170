/*
 * A listener for a CSJ splash ad request that turns the SDK's callbacks into one result on a
 * LoadCallback continuation. A load failure reports an error event and resumes with failure code
 * -6. A render failure only logs and resumes with -6, and a load success only logs, because the
 * result waits for rendering. A render success resumes with a failure when AdConfigCache.isBlack()
 * is true. Otherwise it reports the best eCPM when the mediation manager supplies one, then
 * resumes with a SplashAdHolder. The config's fullScreen flag chooses between the Splash and
 * ReSplash position types in reports and is carried into the holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.core.AdCoreManager;
import com.ralterix.android.ad.repository.ReportHelper;
import com.ralterix.android.ad.repository.ReportHelper.AdEventType;
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    public final String requestId;
    public final SplashAdLoader config;
    public final LoadCallback continuation;

    public SplashAdLoadListener(String requestId, SplashAdLoader config, LoadCallback continuation) {
        this.requestId = requestId;
        this.config = config;
        this.continuation = continuation;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg());
        AdEventType type = AdEventType.AdError;
        // When fullScreen is true the event is reported as Splash; when false, as ReSplash.
        AdPositionType type1 = this.config.fullScreen ? AdPositionType.Splash : AdPositionType.ReSplash;
        String code = String.valueOf(error.getCode());
        // The arguments are a CPM of 0, the event and position types, the request id, "-1", and
        // the SDK error code as text.
        ReportHelper.INSTANCE.reportAdEvent(0, type, type1, this.requestId, "-1", code);
        LoadFailure failure = new LoadFailure(-6, error.getMsg());
        this.continuation.resumeWith(failure);
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        // There is no resume here. The continuation is resumed only on load failure or from the
        // render callbacks.
        AdLogger.debug("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        Intrinsics.checkNotNullParameter(error, "error");
        String str = "SplashAd render failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg();
        // Render failure is logged and the continuation is resumed with a failure.
        AdLogger.info("CJAdSdk.AdLoad", str);
        this.continuation.resumeWith(new LoadFailure(-6, error.getMsg()));
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        AdCoreManager coreManager = AdCoreManager.instance;
        if (AdConfigCache.INSTANCE.isBlack()) {
            AdLogger.info("CJAdSdk.AdLoad.Splash", "SplashAd in black list , requestId " + this.requestId);
            // When the flag is set, the ad is discarded and the request fails with code -6 and a
            // fixed message.
            this.continuation.resumeWith(new LoadFailure(-6, "黑名单命中"));
            return;
        }
        AdLogger.debug("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
        MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                // ReportHelper.parseCpmValue turns the eCPM value into an int for the report.
                int i = ReportHelper.parseCpmValue(bestEcpm.getEcpm());
                AdEventType type = AdEventType.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                // A null SDK name is reported as an empty string.
                if (sdkName == null) {
                    sdkName = "";
                }
                SplashAdLoader splashAdLoader = this.config;
                ReportHelper.INSTANCE.reportAdEvent(i, type, splashAdLoader.fullScreen ? AdPositionType.Splash : AdPositionType.ReSplash, this.requestId, sdkName, "0");
            }
        }

        // This resumes with success even when there was no mediation manager or best eCPM; in that
        // case only the report is skipped.
        this.continuation.resumeWith(new SuccessResult(new SplashAdHolder(csjSplashAd, this.requestId, this.config.fullScreen)));
    }
}
