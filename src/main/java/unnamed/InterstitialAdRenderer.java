/*
 * Shows a loaded InterstitialAdData and turns the SDK's interaction callbacks into AdCallback
 * calls. The listener is set before the show call, so the show event reaches it. When the ad
 * shows, it is marked shown, its eCPM is reported if the mediation manager has one, and the caller
 * is told it rendered.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.ralterix.android.ad.repository.ReportHelper;

/** Shows a loaded interstitial over the activity; reports it shown (with its price), clicked and closed. */
public final class InterstitialAdRenderer implements AdHostView {
    public final Activity activity;

    public InterstitialAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void render(AdAdapter ad, AdCallback listener) {
        // The cast throws ClassCastException for any other AdAdapter; this renderer handles only
        // SDK interstitials.
        InterstitialAdData data = (InterstitialAdData) ad;
        data.ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set before any reporting, so shown is true even when no price information
                // exists.
                data.shown = true;
                MediationBaseManager manager = data.ad.getMediationManager();
                // Either the manager or its show info may be null. Then nothing is reported, but
                // onRendered still runs.
                MediationAdEcpmInfo show = manager == null ? null : manager.getShowEcpm();
                if (show != null) {
                    int cpm = ReportHelper.parseCpmValue(show.getEcpm());
                    // A null network name is reported as an empty string.
                    String sdkName = show.getSdkName() == null ? "" : show.getSdkName();
                    ReportHelper.INSTANCE.reportCpm(cpm, ReportHelper.AdPositionType.Interstitial, sdkName);
                    // The last argument sits where RewardVideoLoadListener's failure report puts
                    // the SDK error code.
                    ReportHelper.INSTANCE.reportAdEvent(cpm, ReportHelper.AdEventType.AdShowed, ReportHelper.AdPositionType.Interstitial, data.requestId, sdkName, "0");
                }
                listener.onRendered(data);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onAdClicked(data);
            }

            @Override
            public void onAdClose() {
                listener.onAdClosed(data);
            }

            // Completion and skip are not forwarded; the caller learns the ad ended only through
            // onAdClosed.
            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        data.ad.showFullScreenVideoAd(activity);
    }
}
