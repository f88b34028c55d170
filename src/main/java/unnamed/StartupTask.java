/*
 * Startup work selected by mode. Mode 0 sets up native crash handling and then syncs configuration
 * and runs scheduled tasks. Mode 2 initializes AppContext2. Any other mode, mode 1 included,
 * queues the crash-report and background tasks. Failures are swallowed or logged, so run never
 * throws.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.apm.insight.b.b;
import com.apm.insight.nativecrash.NativeImpl;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;

public final class StartupTask implements Runnable {

    public final int mode;
    public final Context context;

    public StartupTask(Context appContext, int mode) {
        this.mode = mode;
        this.context = appContext;
    }

    @Override
    public final void run() {

        switch (mode) {

            case 0:

                Context context = this.context;
                try {

                    // The impl of the AdMediationAdapter instance is cast to b. The value stored
                    // in the file it returns decides the flag passed to NativeImpl.PaLFc.
                    b crashProvider = (b) AdMediationAdapter.getInstance(context).impl;
                    File strategyFile = crashProvider.MFA1Nj();
                    try {
                        String content = ALogManager.readFile(strategyFile.getAbsolutePath());
                        // Integer.decode accepts decimal, 0x hex and leading-zero octal text. A
                        // value of 2 or more passes false to PaLFc, and a smaller value passes
                        // true.
                        crashProvider.TiSCKXw = Integer.decode(content);
                        if (crashProvider.TiSCKXw >= 2) {
                            NativeImpl.PaLFc(false);
                        } else {
                            NativeImpl.PaLFc(true);
                        }
                    } catch (IOException ioe) {
                        NativeImpl.PaLFc(true);
                    } catch (Throwable e) {
                        ALogManager.deleteFile(strategyFile);
                    }
                } catch (Throwable t) {
                }
                try {
                    // If ClickThrottle.isEnabled returns true, NativeBridge starts with the
                    // context's hex value. Otherwise NativeImpl.TiSCKXw runs.
                    boolean skipLaunchAnr = ClickThrottle.isEnabled(context);
                    if (skipLaunchAnr) {
                        NativeBridge.getInstance().start(HexUtils.getHex(context));
                    } else {
                        NativeImpl.TiSCKXw();
                    }
                } catch (Throwable t) {
                    ApmInsightUtils.handleFailure();
                } finally {
                    ConfigSync.getInstance().update(AppConfig.getInstance().getSettings(), DeviceInfo2.getInfo());
                    if (ReflectiveBase.getHolder().handler != null && com.apm.insight.I5.tDy != null) {
                        Handler handler = ReflectiveBase.getHolder().handler;
                        ScheduleTaskManager.create(context, handler).executeTasks();
                    }
                }
                return;

            case 2:

                AppContext2.initialize(this.context);
                return;

            default:

                // The three CrashReportHelper calls run first. If any of them throws, the two
                // executor submissions below are skipped.
                Context c = this.context;
                try {
                    CrashReportHelper.submitConfigTask(c);
                    CrashReportHelper.scheduleGKeyTask(c);
                    CrashReportHelper.scheduleHKeyTask(c);
                    ErrorLogger2.getExecutor().submit(
                            new DeferredTask(c, 3));
                    ErrorLogger2.getExecutor().submit(
                            new BackgroundTask(c, 2));
                } catch (RejectedExecutionException ignored) {
                } catch (Throwable e) {
                    ErrorLogger2.log("Lg", "proL", e);
                }
        }
    }
}
