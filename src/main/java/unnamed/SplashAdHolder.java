package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** One splash ad the ad SDK loaded and rendered; isFirstOpen tells a cold-start splash from a return (ReSplash). */
public final class SplashAdHolder implements AdAdapter {
    public final CSJSplashAd splashAd;
    public final String placementId;
    public final boolean isFirstOpen;

    public SplashAdHolder(CSJSplashAd splashAd, String placementId, boolean isFirstOpen) {
        this.splashAd = splashAd;
        this.placementId = placementId;
        this.isFirstOpen = isFirstOpen;
    }

    @Override
    public View getAdView() {
        return splashAd.getSplashView();
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getRequestId() {
        return placementId;
    }
}
