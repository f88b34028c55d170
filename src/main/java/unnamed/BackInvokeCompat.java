/*
 * Static helpers that wrap platform calls: a resolve-flags object for default-only matches, a
 * typed lookup of an Intent extra, a cast to the back callback type, and registration of that
 * callback with a dispatcher.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokeCompat {
    public static PackageManager.ResolveInfoFlags getDefaultOnlyFlags() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    /**
     * The Class argument asks the platform for an Intent stored under the "sub_intent_key" extra.
     */
    public static Object getSubIntentExtra(Intent intent) {
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    /**
     * Throws ClassCastException when obj is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, androidx.appcompat.app.RANI2zTy callback) {
        // The callback is passed straight through, and 1000000 is given as its priority argument.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
