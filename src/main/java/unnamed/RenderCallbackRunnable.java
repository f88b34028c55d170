/*
 * Reports a rendered feed ad's container size to a render callback, meant to run later, for
 * example after layout. The branch value picks which concrete ad and owner types the stored
 * references are cast to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.ralterix.android.ad.core.feed.LocalFeedAdRenderer;

public final class RenderCallbackRunnable implements Runnable {

    /**
     * 0 means EmptyFeedAd with LocalFeedAdRenderer; any other value means FeedAdData with
     * FeedAdHost. A mismatched type throws ClassCastException in run.
     */
    public final int branch;
    public final AdCallback renderCallback;
    public final AdAdapter ad;
    public final AdHostView owner;

    public RenderCallbackRunnable(AdCallback adCallback, AdAdapter unitAdapter, AdHostView referenceDraw, int feature) {
        this.branch = feature;
        this.renderCallback = adCallback;
        this.ad = unitAdapter;
        this.owner = referenceDraw;
    }

    @Override
    public final void run() {
        switch (this.branch) {
            case 0:
                EmptyFeedAd localFeedAd = (EmptyFeedAd) this.ad;
                LocalFeedAdRenderer renderer = (LocalFeedAdRenderer) this.owner;
                // Width and height are read when run executes, so they are 0 if the container has
                // not been laid out yet.
                this.renderCallback.onRendered(localFeedAd, renderer.container.getWidth(), renderer.container.getHeight());
                break;
            default:
                FeedAdData feedAdData = (FeedAdData) this.ad;
                FeedAdHost host = (FeedAdHost) this.owner;
                // These checks throw with the given parameter names if any reference is null.
                Intrinsics.checkNotNullParameter(this.renderCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(feedAdData, "$ad");
                Intrinsics.checkNotNullParameter(host, "this$0");
                View adContainer = host.container;
                this.renderCallback.onRendered(feedAdData, adContainer.getWidth(), adContainer.getHeight());
                break;
        }
    }
}
