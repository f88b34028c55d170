package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.core.AdCoreManager;
import com.ralterix.android.ad.repository.ReportHelper$AdEventType;
import com.ralterix.android.ad.repository.ReportHelper$AdPositionType;
import com.ralterix.android.ad.repository.ReportRepository;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

/**
 * Bridges the CSJ splash callbacks to a continuation, resuming it with either a LoadFailure or a
 * SuccessResult.
 */
public final class SplashAdLoadListener implements TTAdNative.CSJSplashAdListener {
    public final String requestId;
    public final SplashAdLoader config;
    public final AdLoadContinuation continuation;

    public SplashAdLoadListener(String requestId, SplashAdLoader config, AdLoadContinuation continuation) {
        this.requestId = requestId;
        this.config = config;
        this.continuation = continuation;
    }

    @Override
    public final void onSplashLoadFail(CSJAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger logger = AdLog.logger;
        AdLog.info("CJAdSdk.AdLoad.Splash", "SplashAd load failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg());
        AdStatsHelper stats = ReportRepository.helper;
        ReportHelper$AdEventType type = ReportHelper$AdEventType.AdError;
        // The splash flag picks between the Splash and ReSplash positions in every report.
        ReportHelper$AdPositionType type1 = this.config.splash ? ReportHelper$AdPositionType.Splash : ReportHelper$AdPositionType.ReSplash;
        String code = String.valueOf(error.getCode());
        ReportRepository.reportAdEvent(this.requestId, type, null, type1, 0, code, 20);
        // Load errors and black-list hits both fail with code -6.
        LoadFailure failure = new LoadFailure(-6, error.getMsg());
        this.continuation.resumeWith(failure);
    }

    @Override
    public final void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        Logger logger = AdLog.logger;
        // Load success is only logged. The continuation is resumed after rendering, in
        // onSplashRenderSuccess.
        AdLog.debug("CJAdSdk.AdLoad.Splash", "SplashAd load success, requestId " + this.requestId);
    }

    @Override
    public final void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        Intrinsics.checkNotNullParameter(error, "error");
        Logger logger = AdLog.logger;
        String str = "SplashAd render failed , requestId " + this.requestId + ", code " + error.getCode() + ", message, " + error.getMsg();
        // Render failure is only logged; the continuation is not resumed here.
        AdLog.info("CJAdSdk.AdLoad", str);
    }

    @Override
    public final void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
        Intrinsics.checkNotNullParameter(csjSplashAd, "csjSplashAd");
        AdCoreManager coreManager = AdCoreManager.instance;
        // The black-list check runs after rendering, so a rendered ad is dropped and the caller
        // gets a failure with code -6.
        if (AdConfigCache.INSTANCE.isBlack()) {
            Logger logger = AdLog.logger;
            AdLog.info("CJAdSdk.AdLoad.Splash", StringFormatter.format("SplashAd in black list , requestId ", this.requestId));
            this.continuation.resumeWith(new LoadFailure(-6, "黑名单命中"));
            return;
        }
        AdLog.debug("CJAdSdk.AdLoad.Splash", "SplashAd load success.");
        MediationBaseManager mediationManager = csjSplashAd.getMediationManager();
        if (mediationManager != null) {
            // AdLoaded is reported only when both the mediation manager and a best eCPM exist.
            // Otherwise success is returned with no report.
            MediationAdEcpmInfo bestEcpm = mediationManager.getBestEcpm();
            if (bestEcpm != null) {
                AdStatsHelper stats = ReportRepository.helper;
                int i = ReportRepository.parseCpmValue(bestEcpm.getEcpm());
                ReportHelper$AdEventType type = ReportHelper$AdEventType.AdLoaded;
                String sdkName = bestEcpm.getSdkName();
                if (sdkName == null) {
                    // A missing SDK name is reported as an empty string.
                    sdkName = "";
                }
                SplashAdLoader splashAdLoader = this.config;
                ReportRepository.reportAdEvent(this.requestId, type, sdkName, splashAdLoader.splash ? ReportHelper$AdPositionType.Splash : ReportHelper$AdPositionType.ReSplash, i, null, 32);
            }
        }

        this.continuation.resumeWith(new SuccessResult(new SplashAdHolder(csjSplashAd, this.requestId, this.config.splash)));
    }
}
