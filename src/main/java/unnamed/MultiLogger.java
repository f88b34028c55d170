/*
 * Passes each logging call on to every logger in SharedRegistry.observers, in that collection's
 * iteration order. It keeps no state of its own, so what gets logged depends entirely on which
 * observers are registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class MultiLogger extends BaseLogger {
    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        for (BaseLogger baseLogger : SharedRegistry.observers) {
            // Sets the tag on each observer's own tag holder, not on this logger.
            baseLogger.tag.set(tag);
        }
    }

    @Override
    public final void logInfo(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (BaseLogger baseLogger : SharedRegistry.observers) {
            // Each observer is given its own copy of the argument array, so if one observer
            // changes it, the next one still sees the original values.
            baseLogger.logInfo(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void logUnsupported(int priority, String tag, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Priority-based logging is not passed on: once message passes the null check, every call
        // throws AssertionError.
        throw new AssertionError();
    }

    @Override
    public final void logException(Exception exception, String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (BaseLogger baseLogger : SharedRegistry.observers) {
            baseLogger.logException(exception, message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void logDebug(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        for (BaseLogger baseLogger : SharedRegistry.observers) {
            baseLogger.logDebug(message, Arrays.copyOf(args, args.length));
        }
    }

    @Override
    public final void logThrowable(Throwable throwable) {
        for (BaseLogger baseLogger : SharedRegistry.observers) {
            baseLogger.logThrowable(throwable);
        }
    }
}
