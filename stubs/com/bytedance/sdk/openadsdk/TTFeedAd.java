// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTFeedAd (the ad SDK is not served): a small inline
// placeholder that says it is an ad; its close button is the dislike action.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {
    public interface ExpressRenderListener extends MediationExpressRenderListener {
    }

    public interface DislikeCallback {
        void onSelected(int position, String value, boolean enforce);
    }

    private final PlaceholderAdView view;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context) {
        view = new PlaceholderAdView(context, "信息流广告（示意，非真实广告）", "关闭");
        view.setMinimumHeight(200);
    }

    public View getAdView() {
        return view;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(DislikeCallback callback) {
        view.onButton(v -> {
            view.remove();
            callback.onSelected(0, "不感兴趣", false);
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        view.onButton(v -> {
            view.remove();
            callback.onSelected(0, "不感兴趣", false);
        });
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager();
    }

    /**
     * In this stub, render reports success and show at once, inside this call. The SDK renders
     * asynchronously and reports show only once the ad is on screen.
     */
    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(view, -1f, -2f, true);
            listener.onAdShow();
        }
    }

    public void destroy() {
        view.remove();
    }
}
