package unnamed;

import com.ralterix.android.ad.repository.model.VideoBean;

/** A self-served reward video: the ad server's VideoBean, and whether it ran long enough to earn the reward. */
public final class LocalRewardAd implements AdAdapter {
    public final VideoBean adBean;
    public boolean rewarded;

    public LocalRewardAd(VideoBean adBean) {
        this.adBean = adBean;
    }
}
