package unnamed;

/**
 * Show and close go to the supplied functions, which are not null-checked. Click and error go to
 * ClickThrottle.
 */
public final class AdCallbacks implements AdCallback {
    public final ZeroArgFunction onShowCallback;
    public final ZeroArgFunction onCloseCallback;

    public AdCallbacks(ZeroArgFunction onShowCallback, ZeroArgFunction onCloseCallback) {
        this.onShowCallback = onShowCallback;
        this.onCloseCallback = onCloseCallback;
    }

    @Override
    public final void onAdShow(AdAdapter adAdapter, int i, int i2) {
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
