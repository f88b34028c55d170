/*
 * Holds a crash report's arguments so the report can run later as a Runnable. run forwards them to
 * ViewClickUtils.reportCrash, with the native flag always true and the category always
 * core_exception_monitor.
 */
package unnamed;

import java.util.Map;

public final class CrashReportTask2 implements Runnable {
    public final Object target;
    public final String category;
    public final Throwable throwable;
    public final String message;
    public final boolean reportNative;
    public final Map extras;
    public final String tag;

    public CrashReportTask2(Object target, Throwable th, String str, Map extras, String str2) {
        this.target = target;
        this.throwable = th;
        this.message = str;
        this.reportNative = true;
        this.extras = extras;
        this.tag = str2;
        this.category = "core_exception_monitor";
    }

    @Override
    public final void run() {
        ViewClickUtils.reportCrash(this.target, this.throwable, this.message, this.reportNative, this.extras, this.tag, this.category);
    }
}
