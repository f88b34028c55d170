/*
 * schedule posts cleanupTask after 100 ms, and that task queues this report with a further 30000
 * ms delay. When it runs, the report sends the config map and the device info to CloudReporter.
 */
package unnamed;

import android.os.Handler;

import java.util.Map;

/**
 * Reports the current config map together with device info.
 */
public final class ConfigReportTask extends DelayedTask3 {
    public static final MonitorTaskRunnable cleanupTask = new MonitorTaskRunnable(0);

    public static void schedule() {
        ReflectiveBase.getQueueHandler().postDelayed(cleanupTask, 100L);
    }

    @Override
    public final void run() {

        Map configMap = null;
        // If reading the config throws, the report is still sent with a null map.
        try { configMap = AppConfig.getInstance().getConfigMap(); } catch (final Throwable ignored) {}
        try { CloudReporter.getInstance().report(configMap, DeviceInfo2.getDeviceInfo()); } catch (final Throwable ignored) {}
    }

    public ConfigReportTask(Handler handler, long delayMills) {
        super(handler, delayMills);
    }
}
