/*
 * Loads one feed ad through the ad SDK as a suspending call. It builds an ad slot sized to the
 * given pixel width and starts the load with a listener tagged by a fresh request id. It then
 * suspends until the callback settles.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

import java.util.UUID;

import com.ralterix.android.ad.core.AdCoreManager;

public final class FeedAdLoader implements AdLoader {

    public final int width;

    public FeedAdLoader(int width) {
        this.width = width;
    }

    @Override
    public final Object load(Activity activity, kotlin.coroutines.Continuation continuation) {
        // The random id tags this one request both in the log line and in the listener.
        String randomUUID = UUID.randomUUID().toString();
        AdLogger.debug("CJAdSdk.AdLoad.Feed", "FeedAd start to load , requestId ".concat(randomUUID));
        // The continuation is intercepted so that resuming it goes through the coroutine's
        // dispatcher rather than the SDK's calling thread.
        LoadCallback feedCallback = new LoadCallback(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
        TTAdNative adManager = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot.Builder builder = new AdSlot.Builder();
        AdCoreManager instance = AdCoreManager.instance;
        // Express width converts pixels to density-independent units with rounding: 720 px at
        // density 2.0 gives 360 + 0.5, truncated to 360. Image size keeps raw pixels.
        AdSlot slot = builder.setCodeId(com.ralterix.android.ad.core.AdManager.feedCodeId)
                .setExpressViewAcceptedSize((int) (width / ScreenUtils.getDensity() + 0.5f), 0.0f)
                .setImageAcceptedSize(width, 0).setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true)
                        .build())
                .build();
        adManager.loadFeedAd(slot, new FeedAdListener(randomUUID, feedCallback));
        return feedCallback.await();
    }
}
