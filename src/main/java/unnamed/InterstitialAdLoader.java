/*
 * Starts one interstitial load and suspends the caller until the ad SDK answers. A fresh UUID tags
 * the request in logs and reports. The SDK's listener resumes the LoadCallback that wraps the
 * caller's continuation.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.ralterix.android.ad.core.AdManager;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Loads one interstitial (GroMore full-screen video); InterstitialAdCallback gives the result. */
public final class InterstitialAdLoader implements AdLoader {
    @Override
    public Object load(Activity activity, Continuation continuation) {
        String requestId = UUID.randomUUID().toString();
        AdLogger.info("CJAdSdk.AdLoad.Interstitial", "interstitialAd start to load, requestId " + requestId);
        // The continuation is intercepted so that resuming it goes through the caller's
        // dispatcher.
        LoadCallback callback = new LoadCallback(IntrinsicsKt.intercepted(continuation));
        AdSlot slot = new AdSlot.Builder().setCodeId(AdManager.insertCodeId).setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build())
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFullScreenVideoAd(slot, new InterstitialAdCallback("CJAdSdk.AdLoad.Interstitial", requestId, this, callback));
        // getResult runs after the load has started. An answer the SDK already gave is returned at
        // once; otherwise COROUTINE_SUSPENDED is returned.
        return callback.getResult();
    }
}
