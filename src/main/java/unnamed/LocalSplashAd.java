package unnamed;

import android.view.View;

import com.ralterix.android.ad.repository.model.SplashBean;

/** A self-served splash ad: the ad server's SplashBean. */
public final class LocalSplashAd implements AdAdapter {
    public final SplashBean adBean;

    public LocalSplashAd(SplashBean adBean) {
        this.adBean = adBean;
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
