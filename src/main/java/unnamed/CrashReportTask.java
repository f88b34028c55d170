/*
 * Runnable whose kind field picks one of two jobs for the payload string. Kind 0 wraps the string
 * in a custom crash report marked user-defined and passes it to the crash dispatcher. If the
 * handled report carries a non-empty JSON object, a TaskRunnable3 with the config manager and that
 * JSON is queued. Any other kind stores the string as the process name, passes it with the log
 * store's directory to ALogManager.writeLog, and then calls ConfigReportTask.cleanup.
 */
package unnamed;

import com.apm.insight.CrashType;

import org.json.JSONObject;

public final class CrashReportTask implements Runnable {
    public final int kind;
    public final String payload;

    public CrashReportTask(String str, int i) {
        this.kind = i;
        this.payload = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.payload;
        switch (i) {
            case 0: {
                try {
                    CrashReport report = new CrashReport();
                    report.put("data", (Object) str);
                    report.put("userdefine", 1);
                    CrashReport handle = CrashDispatcher.getInstance().handle(CrashType.CUSTOM_JAVA, report);
                    AdConfigManager configManager = AdConfigManager.getInstance();
                    JSONObject json = handle.json;
                    // A null JSON leaves the switch and an empty one returns; either way no
                    // follow-up task is queued.
                    if (json == null) break;
                    if (json.length() == 0) {
                        return;
                    }
                    ReflectiveBase.getInstance().execute(new TaskRunnable3(12, configManager, json));
                    break;
                } catch (Throwable ignored) {
                }
                break;
            }
            default: {
                AppConfig.getInstance().processName = str;
                LogStore arr = LogStore.getInstance();
                try {
                    ALogManager.writeLog(str, arr.dir, false);
                } catch (Throwable ignored) {
                }
                // Runs whether or not the log write threw, since that failure is caught above.
                ConfigReportTask.cleanup();
                break;
            }
        }
    }
}
