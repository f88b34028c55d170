/*
 * Listens to a mediation express feed ad for one FeedAdData shown in one FeedAdHost. Show, click
 * and render events are passed to an AdCallback. A show also reports eCPM and a show event, at
 * most once per ad id, using a static set that all instances share. A successful render moves the
 * ad's view into the host container.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.ReportHelper;
import com.ralterix.android.ad.repository.ReportHelper.AdEventType;
import com.ralterix.android.ad.repository.ReportHelper.AdPositionType;

import java.util.HashSet;

public final class FeedAdRenderListener2 implements MediationExpressRenderListener {
    public final FeedAdData adData;
    public final FeedAdHost container;
    public final AdCallback listener;

    public FeedAdRenderListener2(AdCallback adCallback, FeedAdData feedAdData, FeedAdHost feedAdHost) {
        this.adData = feedAdData;
        this.container = feedAdHost;
        this.listener = adCallback;
    }

    @Override
    public final void onAdClick() {
        this.listener.onAdClicked(this.adData);
    }

    @Override
    public final void onAdShow() {
        // The set is static on FeedAdHost, so an id reported by any listener is never reported
        // again while the process lives.
        HashSet hashSet = FeedAdHost.reportedAdIds;
        FeedAdData feedAdData = this.adData;
        if (!hashSet.contains(feedAdData.adId)) {
            MediationBaseManager mediationManager = feedAdData.mediationAd.getMediationManager();
            // An id is added to the set only after a report has been sent. When the manager or the
            // eCPM info is null, a later show will try to report again.
            if (mediationManager != null) {
                MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                if (showEcpm != null) {
                    int parseCpmValue = ReportHelper.parseCpmValue(showEcpm.getEcpm());
                    String sdkName = showEcpm.getSdkName();
                    // A null SDK name is sent as an empty string.
                    String str = sdkName == null ? "" : sdkName;
                    AdPositionType adPositionType = AdPositionType.Feed;
                    ReportHelper.INSTANCE.reportCpm(parseCpmValue, adPositionType, str);
                    AdEventType adEventType = AdEventType.AdShowed;
                    String sdkName2 = showEcpm.getSdkName();
                    String str2 = sdkName2 == null ? "" : sdkName2;
                    ReportHelper.INSTANCE.reportAdEvent(parseCpmValue, adEventType, adPositionType, feedAdData.adId, str2, "0");
                    hashSet.add(feedAdData.adId);
                }
            }
        }
        FeedAdHost feedAdHost = this.container;
        // Runs whether or not a report was sent. The callback is posted to the container's message
        // queue, not run right away.
        feedAdHost.container.post(new RenderCallbackRunnable(this.listener, feedAdData, feedAdHost, 1));
    }

    @Override
    public final void onRenderFail(View view, String str, int i) {
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderFail code " + i + ", message " + str + "`");
        this.listener.onAdFailed(i, str);
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2, boolean z) {
        View adView = this.adData.mediationAd.getAdView();
        if (adView != null) {
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A View may have only one parent, and adding one that still has a parent throws. So
            // the ad view is first detached from any earlier container.
            if (adView.getParent() instanceof ViewGroup) ((ViewGroup) adView.getParent()).removeView(adView);
            FeedAdHost feedAdHost = this.container;
            // Clearing the container first keeps one ad view in it, even when render success fires
            // again.
            feedAdHost.container.removeAllViews();
            feedAdHost.container.addView(adView, layoutParams);
            AdLogger.debug("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess. ");
            return;
        }
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd onRenderSuccess, but adView is null");
    }
}
