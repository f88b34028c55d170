package com.bytedance.awemeopen.infra.base.log;

import android.util.Log;

/**
 * SDK log: joins the parts of a message and writes it to logcat.
 */
public final class AoLogger {
    private AoLogger() {
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        if (msgs != null) {
            for (Object m : msgs) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(m instanceof Throwable ? Log.getStackTraceString((Throwable) m) : String.valueOf(m));
            }
        }
        return sb.toString();
    }

    public static void d(String tag, Object... msgs) {
        Log.d(tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i(tag, join(msgs));
    }

    public static void w(String tag, Object... msgs) {
        Log.w(tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e(tag, join(msgs));
    }

    /** Logs the error; the SDK throws only in debug builds, which this host never runs. */
    public static void logOrThrow(String tag, Throwable t) {
        e(tag, t);
    }

    public static void printStacktrace(Throwable t) {
        e("AoLogger", t);
    }
}
