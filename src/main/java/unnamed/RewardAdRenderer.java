package unnamed;

import android.app.Activity;

import kotlin.jvm.internal.Ref;

/** Plays a loaded reward video over the activity; RewardAdCallback reports it and whether the reward was verified. */
public final class RewardAdRenderer implements AdHostView {
    public final Activity activity;

    public RewardAdRenderer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void render(AdAdapter ad, AdCallback listener) {
        RewardAd rewardAd = (RewardAd) ad;
        rewardAd.ad.setRewardAdInteractionListener(new RewardAdCallback(rewardAd.ad, activity, listener, rewardAd, new Ref.BooleanRef()));
        rewardAd.ad.showRewardVideoAd(activity);
    }
}
