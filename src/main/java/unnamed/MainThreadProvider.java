/*
 * Holds one shared observer, built with a Handler on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadProvider {
    public static final ContentChangeObserver mainThreadObserver = new ContentChangeObserver(new Handler(Looper.getMainLooper()));
}
