/*
 * Adapts the EventBus Logger interface to android.util.Log under the tag EventBus, turning each
 * java.util.logging Level into a Log priority through toPriority.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public final class AndroidLogger implements org.greenrobot.eventbus.Logger {
    /**
     * True only when android.util.Log can be loaded, checked once when the class is initialized.
     */
    public static final boolean logAvailable;

    static {
        boolean z;
        try {
            Class.forName("android.util.Log");
            z = true;
        } catch (ClassNotFoundException unused) {
            z = false;
        }
        logAvailable = z;
    }

    /**
     * Thresholds match the standard Level values: below 500 (FINER, FINEST) is VERBOSE, 500 to 799
     * (FINE, CONFIG) is DEBUG, INFO stays INFO, WARNING becomes WARN and SEVERE (1000) becomes
     * ERROR.
     */
    public static int toPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            if (intValue < 500) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        } else if (intValue < 900) {
            return Log.INFO;
        } else {
            if (intValue < 1000) {
                return Log.WARN;
            }
            return Log.ERROR;
        }
    }

    @Override
    public final void log(Level level, String str, Throwable th) {
        // OFF has the largest Level value and would map to ERROR, so it is filtered out before
        // toPriority.
        if (level != Level.OFF) {
            Log.println(toPriority(level), "EventBus", LogStringUtils.newBuilder(str).append("\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    @Override
    public final void log(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toPriority(level), "EventBus", str);
        }
    }
}
