/*
 * Shows a loaded splash ad in a given container. render takes the ad from its holder, attaches a
 * listener built from the holder and the callback, then moves the ad's view into the container in
 * place of whatever it held.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashAdRenderer implements AdHostView {
    public final ViewGroup container;

    public SplashAdRenderer(FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public final void render(AdAdapter adAdapter, AdCallback adCallback) {
        // The adapter must be a SplashAdHolder, or this cast throws ClassCastException.
        SplashAdHolder splashAdHolder = (SplashAdHolder) adAdapter;
        CSJSplashAd cSJSplashAd = splashAdHolder.splashAd;
        cSJSplashAd.setSplashAdListener(new SplashAdListenerImpl(splashAdHolder, adCallback));
        View splashView = cSJSplashAd.getSplashView();
        // If there is no splash view, the listener is still set, but nothing is added and the
        // container keeps its old children.
        if (splashView != null) {
            // A View can have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            if (splashView.getParent() instanceof ViewGroup) ((ViewGroup) splashView.getParent()).removeView(splashView);
            ViewGroup viewGroup = this.container;
            viewGroup.removeAllViews();
            viewGroup.addView(splashView);
        }
    }
}
