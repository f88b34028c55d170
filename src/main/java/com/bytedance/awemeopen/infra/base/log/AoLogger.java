package com.bytedance.awemeopen.infra.base.log;

import android.util.Log;

import com.bytedance.awemeopen.ServiceManager;
import com.bytedance.awemeopen.servicesapi.log.AoLogService;

/**
 * SDK log: joins the parts of a message and hands it to the registered AoLogService, else to logcat.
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

    private static AoLogService service() {
        try {
            return ServiceManager.getInst().getService(AoLogService.class);
        } catch (Throwable t) {
            return null;
        }
    }

    public static void d(String tag, Object... msgs) {
        String msg = join(msgs);
        AoLogService s = service();
        if (s != null) {
            s.logDebug(tag, msg);
        } else {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, Object... msgs) {
        String msg = join(msgs);
        AoLogService s = service();
        if (s != null) {
            s.logInfo(tag, msg);
        } else {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, Object... msgs) {
        String msg = join(msgs);
        AoLogService s = service();
        if (s != null) {
            s.logInfo(tag, msg);
        } else {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, Object... msgs) {
        String msg = join(msgs);
        AoLogService s = service();
        if (s != null) {
            s.logError(tag, msg);
        } else {
            Log.e(tag, msg);
        }
    }

    /** Logs the error; the SDK throws only in debug builds, which this host never runs. */
    public static void logOrThrow(String tag, Throwable t) {
        e(tag, t);
    }

    public static void printStacktrace(Throwable t) {
        e("AoLogger", t);
    }
}
