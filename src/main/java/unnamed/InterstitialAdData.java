package unnamed;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/** One interstitial (full-screen video) the ad SDK loaded and cached, under the id of its request. */
public final class InterstitialAdData implements AdAdapter {
    public final TTFullScreenVideoAd ad;
    public boolean shown;
    public final String requestId;

    public InterstitialAdData(TTFullScreenVideoAd ad, boolean shown, String requestId) {
        this.ad = ad;
        this.shown = shown;
        this.requestId = requestId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }
}
