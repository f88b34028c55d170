package unnamed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** One feed ad the ad SDK loaded (GroMore feed), under the id of the request that brought it. */
public final class FeedAdData implements AdAdapter {
    public final TTFeedAd mediationAd;
    public final String adId;

    public FeedAdData(TTFeedAd mediationAd, String adId) {
        this.mediationAd = mediationAd;
        this.adId = adId;
    }

    @Override
    public View getAdView() {
        return mediationAd.getAdView();
    }

    @Override
    public void destroy() {
        mediationAd.destroy();
    }

    @Override
    public String getRequestId() {
        return adId;
    }
}
