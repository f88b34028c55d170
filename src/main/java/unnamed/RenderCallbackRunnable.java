package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.ralterix.android.ad.core.feed.LocalFeedAdRenderer;

/**
 * Reports render success along with the host container's size. The branch value decides which
 * concrete ad and host types are expected.
 */
public final class RenderCallbackRunnable implements Runnable {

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
        int i = this.branch;
        AdCallback adCallback = this.renderCallback;
        AdHostView adHostView = this.owner;
        AdAdapter adData = this.ad;
        // Branch 0 expects EmptyFeedAd with LocalFeedAdRenderer. Any other value expects
        // FeedAdData with FeedAdHost. A mismatch throws ClassCastException.
        switch (i) {
            case 0:
                EmptyFeedAd localFeedAd = (EmptyFeedAd) adData;
                LocalFeedAdRenderer renderer = (LocalFeedAdRenderer) adHostView;
                // The size is read when run executes. Before the container is laid out, width and
                // height are 0.
                adCallback.onRendered(localFeedAd, renderer.container.getWidth(), renderer.container.getHeight());
                break;
            default:
                FeedAdData feedAdData = (FeedAdData) adData;
                FeedAdHost host = (FeedAdHost) adHostView;
                Intrinsics.checkNotNullParameter(adCallback, "$renderCallback");
                Intrinsics.checkNotNullParameter(feedAdData, "$ad");
                Intrinsics.checkNotNullParameter(host, "this$0");
                View adContainer = host.container;
                adCallback.onRendered(feedAdData, adContainer.getWidth(), adContainer.getHeight());
                break;
        }
    }
}
