/*
 * A Runnable that holds one of several jobs, chosen by mode, so it can be handed to an executor.
 * Modes 0 to 8 cast payload to a loader type and call its load method with data as a
 * MediationAdSlotValueSet. Each of them then records the caller with context through
 * ThreadExecutor or ThreadUtils. Mode 9 runs a wrapped Runnable and logs any throwable together
 * with the stack trace captured when the task was built. Any other mode sets up a log record under
 * a class-wide lock and hands it to the cached-file upload. The two generic constructors take the
 * mode as their last argument.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.HashMap;

// 按 mode 分派的多用途任务
public final class AdLoadTask implements Runnable {
    /**
     * Chooses the branch in run. Values 0 to 9 are fixed jobs, and every other value, such as the
     * 10 set by the ReportTask constructor, runs the log upload branch.
     */
    public final int mode;
    /**
     * Holds the ad slot values for modes 0 to 8, the thread name for mode 9 and the record key
     * string for the default branch.
     */
    public final Object data;
    /**
     * Holds the loader object for modes 0 to 8, the captured stack trace text for mode 9 and the
     * ReportTask listener for the default branch.
     */
    public final Object payload;
    /**
     * Holds a Context for every mode except 9, where it holds the Runnable to run.
     */
    public final Object context;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ((AdLoader)this.payload).loadAd(((Context)this.context).getApplicationContext(), (MediationAdSlotValueSet)this.data);
                // Modes 0, 1, 4 and 5 report with the application context, while modes 2 and 3
                // pass the context exactly as stored.
                ThreadExecutor.reportCaller(((Context)this.context).getApplicationContext(), AdLoadTask.class.getName());
                return;
            case 1:
                ((MediationAdLoader)this.payload).loadAd(((Context)this.context).getApplicationContext(), (MediationAdSlotValueSet)this.data);
                ThreadExecutor.reportCaller(((Context)this.context).getApplicationContext(), AdLoadTask.class.getName());
                return;
            case 2:
                ((AdSlotLoader)this.payload).loadAd(((MediationAdSlotValueSet)this.data));
                ThreadExecutor.reportCaller(((Context)this.context), AdLoadTask.class.getName());
                return;
            case 3:
                ((AdSlotRequester)this.payload).loadAd(((MediationAdSlotValueSet)this.data));
                ThreadExecutor.reportCaller(((Context)this.context), AdLoadTask.class.getName());
                return;
            case 4:
                ((AdSlotFetcher)this.payload).loadAd((MediationAdSlotValueSet)this.data);
                ThreadExecutor.reportCaller(((Context)this.context).getApplicationContext(), AdLoadTask.class.getName());
                return;
            case 5:
                ((AdSlotHandler)this.payload).loadAd((MediationAdSlotValueSet)this.data);
                ThreadExecutor.reportCaller(((Context)this.context).getApplicationContext(), AdLoadTask.class.getName());
                return;
            case 6:
                ((AdRequest)this.payload).load((MediationAdSlotValueSet)this.data, (Context)this.context);
                // Modes 6 to 8 record the caller through ThreadUtils.saveTestFlag instead of
                // ThreadExecutor.reportCaller.
                ThreadUtils.saveTestFlag(((Context)this.context), AdLoadTask.class.getName());
                return;
            case 7:
                ((AppContextAdLoader)this.payload).loadAd(((Context)this.context).getApplicationContext(), (MediationAdSlotValueSet)this.data);
                ThreadUtils.saveTestFlag(((Context)this.context).getApplicationContext(), AdLoadTask.class.getName());
                return;
            case 8: {
                GdtNativeAdController controller = (GdtNativeAdController)this.payload;
                Context context = (Context)this.context;
                MediationAdSlotValueSet adSlotValueSet = (MediationAdSlotValueSet)this.data;
                HashMap map = GdtNativeAdController.adCache;
                controller.loadAd(context, adSlotValueSet);
                ThreadUtils.saveTestFlag(context, AdLoadTask.class.getName());
                return;
            }
            case 9:
                // Any throwable from the wrapped task is caught and logged as "Thread:<name>
                // exception" followed by the origin stack trace, so the log shows where the task
                // was created.
                try {
                    ((Runnable)this.context).run();
                } catch(Throwable throwable0) {
                    ErrorLogger.error(HexUtils.newBuilder("Thread:").append(((String)this.data)).append(" exception\n").append(((String)this.payload)).toString(), throwable0);
                }
                return;
            default:
                try {
                    // The lock on PermissionConstants.class serialises record setup and upload
                    // across all instances of this task.
                    synchronized(PermissionConstants.class) {
                        EventRecord record1 = ALogManager.newRecord();
                        // Configures the new record with the context, the data key and fixed
                        // arguments before the listener and owner are attached.
                        ALogManager.configure(((Context)this.context), record1, ((String)this.data), 1000, 4096000, "1");
                        record1.listener = ((ReportTask)this.payload);
                        // An owner is built only when the record has none. The new owner formats
                        // the template string with the report key, device and hardware
                        // identifiers, app id, model, app name, version and OS release.
                        if(record1.owner == null) {
                            record1.owner = new PayloadSupplier(new LogBufferWriter(new LogPayloadTransform(), new ConfigData(new ConfigData(new ConfigData(4), 2), 1), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{ExtensionsKt.getReportKey(((Context)this.context)), DeviceInfoUtils.getDeviceIdentifier(((Context)this.context)), DeviceInfoUtils.getHardwareIdentifier(((Context)this.context)), ExtensionsKt.getAppIdentifier(((Context)this.context)), Build.MODEL, ExtensionsKt.getAppDisplayName(((Context)this.context)), ExtensionsKt.getAppVersionName(((Context)this.context)), Build.VERSION.RELEASE}));
                        }

                        // count is set before the record is handed to uploadCacheFiles.
                        record1.count = 3600000;
                        LogManager.uploadCacheFiles(record1);
                    }
                } catch(Throwable throwable1) {
                    // Any failure in setup or upload is reported as a warning under the tags lg
                    // and pul, so run does not throw from this branch.
                    ThreadPools.warn("lg", "pul", throwable1);
                }
                return;
        }
    }

    /**
     * Builds a mode 9 task. The stack trace is captured now, on the creating thread, so a later
     * failure in run can be logged with where the task was made.
     */
    public AdLoadTask(StatsUploadTask requestTask,String s) {
        this.mode = 9;
        this.context = requestTask;
        this.data = s;
        this.payload = Log.getStackTraceString(new RuntimeException("origin stacktrace"));
    }

    /**
     * Builds a default-branch task with mode 10, the record key in data and the listener in
     * payload.
     */
    public AdLoadTask(Context context, ReportTask task, String s) {
        this.mode = 10;
        this.context = context;
        this.data = s;
        this.payload = task;
    }

    /**
     * The last argument becomes the mode directly, so it must match the loader type that run casts
     * payload to for that case.
     */
    public AdLoadTask(Object object0, Context context, MediationAdSlotValueSet adSlotValueSet, int seed) {
        this.mode = seed;
        this.payload = object0;
        this.context = context;
        this.data = adSlotValueSet;
    }

    /**
     * Sets the same fields as the other generic constructor, but takes the context and slot
     * arguments in the opposite order.
     */
    public AdLoadTask(Object object0, MediationAdSlotValueSet adSlotValueSet, Context context, int seed) {
        this.mode = seed;
        this.payload = object0;
        this.data = adSlotValueSet;
        this.context = context;
    }

}
