/*
 * Receives feed-ad load results and passes them to the owning AdLoader. Errors, and null or empty
 * lists, go to the loader's failure callback. The first non-null ad is wrapped in a
 * FeedAdContainer with the loader's config and slot, then delivered.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.Iterator;
import java.util.List;

public final class AdLoadListener implements KsLoadManager.FeedAdListener {
    public final AdLoader adLoader;

    public AdLoadListener(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    @Override
    public final void onError(int i, String str) {
        this.adLoader.callback.notifyAdFailed(i, str);
    }

    @Override
    public final void onFeedAdLoad(List list) {
        AdLoader adLoader = this.adLoader;
        if (list == null || list.isEmpty()) {
            // A null or empty list counts as failure code 80001, even though the load call itself
            // succeeded.
            adLoader.callback.notifyAdFailed(80001, "load成功，list为空");
            return;
        }
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            KsFeedAd ksFeedAd = (KsFeedAd) it.next();
            if (ksFeedAd != null) {
                FeedAdContainer container = new FeedAdContainer(adLoader, ksFeedAd, adLoader.adConfig, adLoader.adSlot);
                // The loader's async flag chooses between running delivery on the executor and
                // delivering here on the calling thread.
                if (adLoader.async) {
                    ThreadExecutor.execute(new MultiTaskRunnable(container, 5));
                } else {
                    container.deliver();
                }
                // Only the first non-null ad is used
                break;
            }
        }
    }
}
