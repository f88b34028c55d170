// Stand-in for Pangle's com.bytedance.sdk.openadsdk.CSJSplashAd (the ad SDK is not served): a placeholder
// splash view with a skip button; it closes itself after 3 seconds like a splash ad does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Shows a placeholder splash view; attaching it reports onSplashAdShow and schedules a close after
 * 3 seconds. Skip closes with type 1, the timer with 3; close reports only once.
 */
public class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final PlaceholderAdView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SplashAdListener listener;
    private boolean closed;

    CSJSplashAd(Context context) {
        view = new PlaceholderAdView(context, "开屏广告（示意，非真实广告）", "跳过");
        view.onButton(v -> close(1));
        view.label.setOnClickListener(v -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                handler.postDelayed(() -> close(3), 3000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void close(int type) {
        if (closed) return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        if (listener != null) listener.onSplashAdClose(this, type);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager getMediationManager() {
        return new com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager();
    }
}
