package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.ralterix.android.ad.core.AdManager;

/**
 * The splash load SplashAdLoader posts to its container: run once the container is laid out, so the slot
 * asks for an ad of the container's size (the screen's when it has none).
 */
public final class SplashLoadTask implements Runnable {
    public final SplashAdLoader loader;
    public final Activity activity;
    public final TTAdNative adNative;
    public final String requestId;
    public final LoadCallback callback;

    public SplashLoadTask(SplashAdLoader loader, Activity activity, TTAdNative adNative, String requestId, LoadCallback callback) {
        this.loader = loader;
        this.activity = activity;
        this.adNative = adNative;
        this.requestId = requestId;
        this.callback = callback;
    }

    @Override
    public void run() {
        int width = loader.container.getWidth() > 0 ? loader.container.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int height = loader.container.getHeight() > 0 ? loader.container.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        AdSlot slot = new AdSlot.Builder().setCodeId(AdManager.splashCodeId).setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build())
                .build();
        adNative.loadSplashAd(slot, new SplashAdLoadListener(requestId, loader, callback), 3500);
    }
}
