/*
 * Runnable bound to an SdkInitializer; run reads the uptime clock and null-checks the target
 * through getClass.
 */
package unnamed;

import android.os.SystemClock;

public final class ReleaseTask implements Runnable {
    public final SdkInitializer target;

    public ReleaseTask(SdkInitializer target) {
        this.target = target;
    }

    @Override
    public final void run() {
        SystemClock.uptimeMillis();
        this.target.getClass();
        throw null;
    }
}
