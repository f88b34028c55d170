/*
 * Handles a dislike choice on a feed ad by tearing the ad down. onSelected logs the click, clears
 * the host container's views, removes the ad's id from the shared static activeAds map, destroys
 * the ad and then tells feedManager it closed. The selection arguments are ignored, and onShow and
 * onCancel do nothing.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class FeedDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    public final FeedAdData ad;
    public final AdCallback feedManager;
    public final FeedAdHost host;

    public FeedDislikeCallback(AdCallback feedManager, FeedAdData ad, FeedAdHost host) {
        this.host = host;
        this.ad = ad;
        this.feedManager = feedManager;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        AdLogger.info("CJAdSdk.AdLoad.Feed", "FeedAd on dislike clicked ");
        // The views are cleared and the map entry removed before destroy, so nothing still shows
        // or looks up the ad once it is destroyed.
        host.container.removeAllViews();
        FeedAdHost.activeAds.remove(ad.adId);
        ad.destroy();
        feedManager.onAdClosed(ad);
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onCancel() {
    }
}
