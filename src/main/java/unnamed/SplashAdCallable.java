/*
 * Runs one of two actions on an ActionTarget, picked by the index fixed at construction.
 */
package unnamed;

import com.qq.e.ads.splash.SplashAD;

import java.util.concurrent.Callable;

public final class SplashAdCallable implements Callable {
    public final int index;
    public final ActionTarget owner;

    public SplashAdCallable(ActionTarget target, int index) {
        this.index = index;
        this.owner = target;
    }

    @Override
    public final Object call() {
        switch (index) {
            // Index 0 asks the splash ad, if present, for its zoom-out bitmap, discards it and
            // returns null.
            case 0: {
                ActionTarget owner = this.owner;
                SplashAD ad = owner.splashAd;

                if (ad != null) {
                    ad.getZoomOutBitmap();
                }

                return null;
            }
            // Every other index returns the owner's computeResult value.
            default: {
                ActionTarget action = this.owner;
                Object result = action.computeResult();
                return result;
            }
        }
    }
}
