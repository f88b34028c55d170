/*
 * Flushes VLog, swallowing any Throwable so a flush failure never reaches the caller.
 */
package unnamed;

import com.apm.insight.log.VLog;

public final class LogFlushTask implements MarkerTag {
    public final void flush() {
        try {
            VLog.flush();
        } catch (Throwable unused) {
        }
    }
}
