/*
 * Builds a DART crash report through CrashDispatcher from AppConfig.appId, logTag and timestamp,
 * then merges the optional customParams, customLongParams and filterParams maps into the report's
 * custom, custom_long and filters JSON objects. It uploads the JSON through AdConfigManager and
 * passes the outcome to uploadCallback when one is set. If any step throws, the outcome is false.
 */
package unnamed;

import com.apm.insight.CrashType;
import com.apm.insight.IUploadCallback;

import java.util.Map;

import org.json.JSONObject;

public final class CrashUploadTask implements Runnable {

    public final long timestamp;

    public final String logTag;

    public final Map customParams;

    public final Map customLongParams;

    public final Map filterParams;

    public final IUploadCallback uploadCallback;

    public CrashUploadTask(long timestamp, String logTag, Map customParams,
                           Map customLongParams, Map filterParams, IUploadCallback uploadCallback) {
        this.timestamp = timestamp;
        this.logTag = logTag;
        this.customParams = customParams;
        this.customLongParams = customLongParams;
        this.filterParams = filterParams;
        this.uploadCallback = uploadCallback;
    }

    @Override
    public final void run() {
        boolean success = false;

        try {
            CrashReport report = CrashDispatcher.getInstance().process(
                    CrashType.DART,
                    CrashReport.create(AppConfig.appId, logTag, timestamp)
            );

            // A null map skips its section. An existing custom object is reused, so new keys are
            // added beside those already present instead of replacing the whole object.
            if (customParams != null) {
                JSONObject custom = report.json.optJSONObject("custom");
                if (custom == null) {
                    custom = new JSONObject();
                }
                CrashReport.addParams(custom, customParams);
                report.put("custom", custom);
            }

            if (customLongParams != null) {
                JSONObject customLong = report.json.optJSONObject("custom_long");
                if (customLong == null) {
                    customLong = new JSONObject();
                }
                CrashReport.addParams(customLong, customLongParams);
                report.put("custom_long", customLong);
            }

            if (filterParams != null) {
                // optJSONObject returns the stored object, so an existing filters entry is edited
                // in place and needs no second put.
                JSONObject filters = report.json.optJSONObject("filters");
                if (filters == null) {
                    filters = new JSONObject();
                    report.put("filters", filters);
                }

                CrashReport.addParams(filters, filterParams);
            }

            AdConfigManager configManager = AdConfigManager.getInstance();
            success = configManager.upload(report.json);
        } catch (Throwable ignored) {
            success = false;
        }

        IUploadCallback callback = uploadCallback;
        if (callback != null) {
            // Exceptions from the callback are swallowed so they cannot escape run.
            try {
                callback.afterUpload(success);
            } catch (Throwable ignored) {

            }
        }
    }
}
