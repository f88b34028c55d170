/*
 * Reports a feed ad's render outcome to its host's listener. On success it takes a Context from
 * the host's stored reference, falling back to the rendered view's context. It then fetches the
 * feed view from the ad and notifies success. Failure codes and messages pass through unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class FeedAdRenderListener implements KsFeedAd.AdRenderListener {
    public final FeedAdContainer container;

    public FeedAdRenderListener(FeedAdContainer feedAdContainer) {
        this.container = feedAdContainer;
    }

    @Override
    public final void onAdRenderFailed(int code, String msg) {
        FeedAdContainer feedAdContainer = this.container;
        feedAdContainer.host.listener.notifyAdFailed(code, msg);
    }

    @Override
    public final void onAdRenderSuccess(View view) {
        FeedAdContainer fc = this.container;
        Context context = (Context) fc.host.contextRef.get();
        if (context == null && view != null) {
            context = view.getContext();
        }
        KsFeedAd ksFeedAd = fc.ksFeedAd;
        // If there is no ad or no context, feedView keeps its old value, but success is still
        // reported.
        if (ksFeedAd != null && context != null) {
            fc.feedView = ksFeedAd.getFeedView(context);
        }
        fc.host.listener.notifyAdSuccess(fc, fc.mGMAd);
    }
}
