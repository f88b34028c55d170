/*
 * Runs one of two background jobs chosen by the type passed to the constructor. Type 0 loads an ad
 * through the AdSlotConfig in task, then tells ThreadExecutor the job is finished. Any other type
 * uploads the log files described by the request object in context and, if the upload succeeds,
 * removes the entry named by loader. Because the fields are untyped and cast in run, each caller
 * must pass objects that match its type.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.util.List;

/**
 * Runs either an ad load or an ALog upload, chosen by task type.
 */
public final class AdTaskRunnable implements Runnable {

    public final int taskType;
    public final Object task;
    public final Object context;
    public final Object slotValues;
    /**
     * For type 0 this is the ad loader; for other types it is the String key given to
     * ALogManager.removeUploaded.
     */
    public final Object loader;

    public AdTaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int type) {
        this.taskType = type;
        task = obj;
        context = obj2;
        slotValues = obj3;
        loader = obj4;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                AdSlotConfig adSlotConfig = (AdSlotConfig) task;
                Context context = (Context) this.context;
                adSlotConfig.loadAd(context.getApplicationContext(),(MediationAdSlotValueSet) slotValues, (KsNativeLoader) loader);
                String name = AdTaskRunnable.class.getName();
                // The class name identifies this job to the executor, which uses the same
                // application context as the load.
                ThreadExecutor.finishTask(context.getApplicationContext(), name);
                return;
            }
            default: {
                AdConfigManager manager = AdConfigManager.getInstance();
                MethodDeclaringClassCache logRequest = (MethodDeclaringClassCache) this.context;
                String str = (String) logRequest.savedState;
                String str2 = (String) logRequest.keyBuilder;
                String str3 = (String) logRequest.savedExtra;
                List files = logRequest.logFiles;

                boolean b = false;
                // The upload runs only when all three strings are non-empty and at least one file
                // is listed; otherwise b stays false.
                if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2) && !TextUtils.isEmpty(str3) && files != null && files.size() != 0) {
                    try {
                        b = ToastUtils3.uploadFiles(AppConfig.alogConfig.getAlogUploadUrl(), str, str2, str3, files);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                ApmInsightUtils.logDebugInfo("upload ALog " + logRequest.logFiles);
                if (b) {
                    ALogManager.removeUploaded((String)loader);
                }
                return;
            }
        }
    }
}
