package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.ReportHelper;
import com.ralterix.android.ad.repository.ReportHelper.AdEventType;
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType;

/**
 * 穿山甲开屏广告监听器实现。
 * <p>
 * 职责：监听开屏广告展示/点击/关闭事件，
 * 展示时上报广告 ECPM 数据（首开为 Splash，否则为 ReSplash），
 * 并通过 callback 回调广告状态变更。
 */
public final class SplashAdListenerImpl implements CSJSplashAd.SplashAdListener {
    /** 广告事件回调 */
    public final AdCallback callback;

    /** 开屏广告占位持有者，用于获取广告管理器和判断首开/重开 */
    public final SplashAdHolder holder;

    /**
     * 构造函数。
     *
     * @param holder   所属的开屏广告占位持有者
     * @param callback 广告事件回调接口
     */
    public SplashAdListenerImpl(SplashAdHolder holder, AdCallback callback) {
        this.callback = callback;
        this.holder = holder;
    }

    /**
     * 开屏广告点击回调。
     */
    @Override
    public final void onSplashAdClick(CSJSplashAd csjSplashAd) {
        // Callers receive the click through onAdClicked.
        callback.onAdClicked(holder);
    }

    /**
     * 开屏广告关闭回调。
     *
     * @param csjSplashAd  穿山甲开屏广告实例
     * @param type         关闭类型
     */
    @Override
    public final void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
        // Closing the splash is reported to the callback as onAdClosed.
        callback.onAdClosed(holder);
    }

    /**
     * 开屏广告展示回调。
     * 上报穿山甲开屏广告 ECPM 数据。
     */
    @Override
    public final void onSplashAdShow(CSJSplashAd csjSplashAd) {
        SplashAdHolder splashAdHolder = holder;
        MediationBaseManager manager = splashAdHolder.splashAd.getMediationManager();
        // With no manager or no eCPM info, nothing is reported, but onRendered at the end still
        // fires.
        if (manager != null) {
            MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
            if (ecpmInfo != null) {
                // Parsed once; the same value goes into both the CPM report and the event report.
                int parsedCpm = ReportHelper.parseCpmValue(ecpmInfo.getEcpm());
                // The first open is reported as Splash, and any later open as ReSplash.
                AdPositionType positionType = splashAdHolder.isFirstOpen ? AdPositionType.Splash : AdPositionType.ReSplash;
                String sdkName = ecpmInfo.getSdkName();
                // A null SDK name is replaced by an empty string before reporting.
                if (sdkName == null) {
                    sdkName = "";
                }
                ReportHelper.INSTANCE.reportCpm(parsedCpm, positionType, sdkName);
                AdEventType eventType = AdEventType.AdShowed;
                String evtSdkName = ecpmInfo.getSdkName();
                if (evtSdkName == null) {
                    evtSdkName = "";
                }
                ReportHelper.INSTANCE.reportAdEvent(parsedCpm, eventType, positionType, splashAdHolder.placementId, evtSdkName, "0");
            }
        }
        // Always called, whether or not the report was sent.
        callback.onRendered(splashAdHolder, 0, 0);
    }
}
