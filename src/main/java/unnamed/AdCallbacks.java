/*
 * Turns two caller-supplied functions into an ad callback: a show event runs the first and a close
 * event runs the second, while click and error events are passed straight to ClickThrottle's
 * static handlers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AdCallbacks implements AdCallback {
    public final Function0 onShowCallback;
    public final Function0 onCloseCallback;

    public AdCallbacks(Function0 onShowCallback, Function0 onCloseCallback) {
        this.onShowCallback = onShowCallback;
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public final void onAdShow(AdAdapter adAdapter, int i, int i2) {
        // The adapter and both int arguments are ignored.
        this.onShowCallback.invoke();
    }

    @Override
    public final void onAdClick(AdAdapter ad) {
        ClickThrottle.handleAdClick(ad);
    }

    @Override
    public final void onAdError(int i, String s) {
        ClickThrottle.handleAdError(i, s);
    }

    @Override
    public final void onAdClose(AdAdapter adAdapter) {
        this.onCloseCallback.invoke();
    }
}
