package unnamed;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** One reward video the ad SDK loaded, under the id of its request (slotId). */
public final class RewardAd implements AdAdapter {
    public final TTRewardVideoAd ad;
    public final String slotId;

    public RewardAd(TTRewardVideoAd ad, String slotId) {
        this.ad = ad;
        this.slotId = slotId;
    }

    @Override
    public String getRequestId() {
        return slotId;
    }
}
