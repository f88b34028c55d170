// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTFullScreenVideoAd (the ad SDK is not served): the
// interstitial; shows a placeholder over the activity, reports shown, and closed on the close button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        PlaceholderAdView view = new PlaceholderAdView(activity, "插屏广告（示意，非真实广告）", "关闭");
        view.onButton(v -> {
            view.remove();
            if (listener != null) listener.onAdClose();
        });
        view.showOver(activity);
        if (listener != null) listener.onAdShow();
    }

    public com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager();
    }
}
