package unnamed;

import com.ralterix.android.ad.repository.model.InsertBean;

/** A self-served interstitial ad: the ad server's InsertBean. */
public final class InsertAd implements AdAdapter {
    public final InsertBean adBean;

    public InsertAd(InsertBean adBean) {
        this.adBean = adBean;
    }
}
