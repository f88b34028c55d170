/*
 * Starts a reward video ad load for an activity as a suspending step. It logs a fresh request ID
 * and shows a loading tip, then builds the ad slot. It hands the slot, ID, activity and wrapped
 * continuation to the listener that later resumes the caller.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.ralterix.android.ad.core.AdCoreManager;

import java.util.UUID;

public final class RewardAdLoader implements AdLoader {
   @Override
   public final Object load(Activity activity, kotlin.coroutines.Continuation loadCallback) {
      String random = UUID.randomUUID().toString();
      AdLogger.log("CJAdSdk.AdLoad.Reward", "start to load reward ad, requestId " + random + '.');
      com.ralterix.android.ad.core.AdTips.showLoading(activity, "加载中，请稍后~");
      // The continuation is intercepted so that resuming from the SDK callback goes through the
      // caller's dispatcher.
      LoadCallback loadCallback2 = new LoadCallback(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(loadCallback));
      TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
      // The slot uses the shared reward code ID, with sound on at full volume and bid notification
      // enabled.
      AdSlot build = new AdSlot.Builder().setCodeId(com.ralterix.android.ad.core.AdManager.rewardCodeId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).setVolume(1.0f).setBidNotify(true).build()).build();
      adNative.loadRewardVideoAd(build, new RewardVideoLoadListener(random, activity, loadCallback2));
      // Either the loaded result or the suspension marker while the ad is still loading.
      return loadCallback2.getResult();
   }
}
