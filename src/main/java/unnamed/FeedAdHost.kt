package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * Puts an SDK feed ad into its container: the ad renders itself (FeedAdRenderListener2 adds its view and
 * reports it shown), its "not interested" action closes it (FeedDislikeCallback).
 */
class FeedAdHost(feedContainer: ViewGroup, @JvmField val activity: Activity) : AdHostView {
    @JvmField val container: ViewGroup = feedContainer

    companion object {
        /** Ids of the feed ads whose show was reported (each once). */
        @JvmField val reportedAdIds = HashSet<String>()

        /** Ids of the feed ads now on screen. */
        @JvmField val activeAds = HashSet<String>()
    }

    override fun render(ad: AdAdapter, listener: AdCallback) {
        val feedAd = ad as FeedAdData
        activeAds.add(feedAd.adId)
        feedAd.mediationAd.setExpressRenderListener(FeedAdRenderListener2(listener, feedAd, this))
        feedAd.mediationAd.setDislikeCallback(activity, FeedDislikeCallback(listener, feedAd, this))
        feedAd.mediationAd.render()
    }
}
