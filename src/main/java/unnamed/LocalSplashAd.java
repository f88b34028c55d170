package unnamed;

import com.ralterix.android.ad.repository.model.SplashBean;

/** A self-served splash ad: the ad server's SplashBean. */
public final class LocalSplashAd implements AdAdapter {
    public final SplashBean adBean;

    public LocalSplashAd(SplashBean adBean) {
        this.adBean = adBean;
    }
}
