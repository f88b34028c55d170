// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTRewardVideoAd (the ad SDK is not served): shows a
// placeholder over the activity, reports shown, video complete and reward verified, and closed when the
// user taps the close button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int code, String msg);

        void onRewardArrived(boolean verify, int type, Bundle extra);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        PlaceholderAdView view = new PlaceholderAdView(activity, "激励视频广告（示意，非真实广告）\n观看完成，奖励已发放", "关闭");
        view.onButton(v -> {
            view.remove();
            if (listener != null) listener.onAdClose();
        });
        view.showOver(activity);
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
        }
    }

    public com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager();
    }
}
