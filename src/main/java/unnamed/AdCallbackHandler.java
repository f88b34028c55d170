/*
 * Turns ad lifecycle events into UI-thread callbacks, and mode chooses which CallbackRunnable3
 * code each event posts. Shown events go to firstCallback, while load and error events go to
 * secondCallback. Each dispatch goes through Activity.runOnUiThread, so the callback runs on the
 * main thread whichever thread raised the event. ClickThrottle hears about shown, prepared and
 * error events before any dispatch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

/**
 * All fields are final, so an instance keeps one mode and one pair of callbacks for every event it
 * receives.
 */
public final class AdCallbackHandler implements AdCallback {
    public final int mode;
    public final Activity activity;
    public final DqYUDH2S firstCallback;
    public final DqYUDH2S secondCallback;

    public AdCallbackHandler(Activity activity, DqYUDH2S firstCallback, DqYUDH2S secondCallback, int i) {
        this.mode = i;
        this.activity = activity;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
    }

    @Override
    public final void onAdShown(AdData2 adData, int i, int i2) {
        Activity activity = this.activity;
        DqYUDH2S callback = this.firstCallback;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adData, "ad");
                // Modes 0 and 1 record the shown event with 0, 0 in place of the two values the
                // caller passed; only the other modes forward i and i2.
                ClickThrottle.recordShown(adData, 0, 0);
                activity.runOnUiThread(new CallbackRunnable3(1, callback));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adData, "ad");
                ClickThrottle.recordShown(adData, 0, 0);
                activity.runOnUiThread(new CallbackRunnable3(3, callback));
                return;
            default:
                Intrinsics.checkNotNullParameter(adData, "ad");
                ClickThrottle.recordShown(adData, i, i2);
                activity.runOnUiThread(new CallbackRunnable3(9, callback));
                return;
        }
    }

    @Override
    public final void onAdPrepared(AdData2 adData) {
        // All three branches make the same call, so every mode records the prepared ad and posts
        // nothing to the UI.
        switch (this.mode) {
            case 0:
                ClickThrottle.recordPrepared(adData);
                return;
            case 1:
                ClickThrottle.recordPrepared(adData);
                return;
            default:
                ClickThrottle.recordPrepared(adData);
                return;
        }
    }

    @Override
    public final void onAdError(int i, String str) {
        Activity activity = this.activity;
        DqYUDH2S callback = this.secondCallback;
        switch (this.mode) {
            case 0:
                // Mode 0 only records the error and posts no callback, so secondCallback hears of
                // errors only in mode 1 and the other modes.
                ClickThrottle.recordError(i, str);
                return;
            case 1:
                ClickThrottle.recordError(i, str);
                activity.runOnUiThread(new CallbackRunnable3(5, callback));
                return;
            default:
                ClickThrottle.recordError(i, str);
                activity.runOnUiThread(new CallbackRunnable3(10, callback));
                return;
        }
    }

    @Override
    public final void onAdLoaded(AdData2 adData) {
        Activity activity = this.activity;
        DqYUDH2S callback = this.secondCallback;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(adData, "ad");
                activity.runOnUiThread(new CallbackRunnable3(2, callback));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(adData, "ad");
                activity.runOnUiThread(new CallbackRunnable3(4, callback));
                return;
            default:
                Intrinsics.checkNotNullParameter(adData, "ad");
                activity.runOnUiThread(new CallbackRunnable3(8, callback));
                return;
        }
    }
}
