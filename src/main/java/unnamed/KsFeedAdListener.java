/*
 * Receives interaction callbacks from a KsFeedAd and passes dislike, show and click to the
 * container's mGMAd Caller as codes 1014, 1008 and 1009. Each call sends null parameters and
 * expects a Void result. A relay is skipped if mGMAd is null at that moment. The two download-tips
 * dialog callbacks do nothing.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Caller;
import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedAdListener implements KsFeedAd.AdInteractionListener {

    public final FeedAdContainer container;

    public KsFeedAdListener(FeedAdContainer container) {
        this.container = container;
    }

    @Override
    public final void onDislikeClicked() {
        Caller caller = this.container.mGMAd;
        if (caller != null) {
            caller.call(1014, null, Void.class);
        }
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onAdShow() {
        Caller caller = this.container.mGMAd;
        if (caller != null) {
            caller.call(1008, null, Void.class);
        }
    }

    @Override
    public final void onAdClicked() {
        Caller caller = this.container.mGMAd;
        if (caller != null) {
            caller.call(1009, null, Void.class);
        }
    }
}
