/*
 * Static helpers that set a tag on the shared multi-logger and then log through it; debug writes
 * at verbose level and info at debug level.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppLog {

    public static final AdLogger logger = new AdLogger();

    public static void debug(String tag, String msg, Object... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        MultiLogger multiLogger = SharedRegistry.logger;
        multiLogger.setTag(tag);
        // The tag must be set first because it lives on the shared logger, so each call overwrites
        // the tag left by the one before.
        multiLogger.logVerbose(msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        MultiLogger multiLogger = SharedRegistry.logger;
        multiLogger.setTag(tag);
        multiLogger.logDebug(msg, args);
    }
}
