package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.ralterix.android.ad.repository.model.FeedBean;

/**
 * Adapter with no content: no view, empty request id, nothing to destroy.
 */
public final class EmptyFeedAd implements AdAdapter {

    public final FeedBean adBean;

    public EmptyFeedAd(FeedBean feedBean) {
        Intrinsics.checkNotNullParameter(feedBean, "adBean");
        this.adBean = feedBean;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final View getAdView() {
        return null;
    }

    @Override
    public final String getRequestId() {
        return "";
    }
}
