/*
 * Level-filtered logger base: log hands a message to the subclass's print only when isEnabled
 * passes, and debug logs at DEBUG.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.logger.Level;

public abstract class KoinLogger {
    public Level level;

    public abstract void print(Level level, String str);

    public KoinLogger(Level level) {
        this.level = level;
    }

    /**
     * Passes when the message level is declared at or after this.level, so with INFO set, ERROR
     * passes and DEBUG is dropped.
     */
    public final boolean isEnabled(Level level) {
        return this.level.compareTo(level) <= 0;
    }

    public final void log(Level level, String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        if (isEnabled(level)) {
            print(level, str);
        }
    }

    public final void debug(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        log(Level.DEBUG, str);
    }

    public KoinLogger() {
    }
}
