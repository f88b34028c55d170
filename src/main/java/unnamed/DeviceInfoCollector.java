/*
 * Fills a JSON header object with one group of device fields, chosen by mode. Mode 0 copies stored
 * ids and a registration time from the context's SharedPreferences. Mode 1 writes fixed platform
 * values plus Build and OS details. Any other mode looks up a cdid through
 * ViewClickUtils.cdidProvider. Modes 0 and 1 always return true, and the last mode returns whether
 * a cdid was found.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector extends BaseHeaderProvider {
    public final DeviceContext source;
    public final int mode;

    /**
     * Builds a mode-0 collector by setting the inherited flags directly: enabled true, loaded and
     * optional false.
     */
    public DeviceInfoCollector(final DeviceContext deviceContext) {
        this.mode = 0;
        this.enabled = true;
        this.loaded = false;
        this.optional = false;
        this.source = deviceContext;
    }

    /**
     * Passes true and false to the base constructor; mode picks the branch fillHeader takes.
     */
    public DeviceInfoCollector(DeviceContext deviceContext, int mode) {
        super(true, false);
        this.mode = mode;
        this.source = deviceContext;
    }

    @Override
    public final boolean fillHeader(JSONObject json) throws JSONException {
        switch (mode) {
            case 0: {
                DeviceContext deviceContext = this.source;
                SharedPreferences sharedPreferences = deviceContext.sharedPreferences;
                String oneDid = sharedPreferences.getString("bd_did", null);
                AdLoadInfo.putJson(json, "bd_did", oneDid);
                String installId = sharedPreferences.getString("install_id", null);
                // The ssid key includes the app id, so app id 1234 reads "ssid_1234" and each app
                // id keeps its own ssid.
                String ssid = sharedPreferences.getString(IdValidator.startBuilder("ssid_").append(deviceContext.sdkConfig.appId).toString(), null);
                AdLoadInfo.putJson(json, "install_id", installId);
                AdLoadInfo.putJson(json, "ssid", ssid);
                // Stays 0 unless the stored time is kept below.
                long savedRegistrationTime = 0;
                long registerTime = sharedPreferences.getLong("register_time", 0L);
                // A stored registration time is only kept while all ids are valid
                if ((!ALogManager.isValidId(installId) || (!ALogManager.isValidId(null) && !ALogManager.isValidId(oneDid)) || !ALogManager.isValidId(ssid)) && registerTime != 0) {
                    // Reached when an id check fails and a time is stored, e.g. register_time 5000
                    // with an invalid install_id; the stored value is reset to 0 so this call and
                    // later ones send 0.
                    sharedPreferences = this.source.sharedPreferences;
                    sharedPreferences.edit().putLong("register_time", 0).apply();
                } else {
                    // The checks passed, or the stored time was already 0, so the stored value is
                    // sent unchanged and the preferences are not written.
                    savedRegistrationTime = registerTime;
                }
                json.put("register_time", savedRegistrationTime);
                return true;
            }
            case 1: {
                json.put("platform", "Android");
                json.put("sdk_lib", "Android");
                json.put("device_model", Build.MODEL);
                json.put("device_brand", Build.BRAND);
                json.put("device_manufacturer", Build.MANUFACTURER);
                json.put("cpu_abi", Build.CPU_ABI);
                json.put("sdk_target_version", 29);
                json.put("git_hash", "ec0e60fe");
                if ((Boolean) JumpRouter.instance.getValue()) {
                    SdkConfig sdkConfig = this.source.sdkConfig;
                }
                json.put("os", "Android");
                json.put("os_api", Build.VERSION.SDK_INT);
                json.put("os_version", Build.VERSION.RELEASE);
                return true;
            }
            default: {
                Object[] args = new Object[1];
                args[0] = this.source.sharedPreferences;
                // The clock is read just before and after the provider call, so elapsed is the
                // cdid lookup time in milliseconds.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String cdid = (String) ViewClickUtils.cdidProvider.invoke(args);
                long elapsed = SystemClock.elapsedRealtime() - elapsedRealtime;
                // The timing is only logged when logging is enabled, verbose, and a sink is set.
                if (ErrorLogger.enabled) {
                    if (ErrorLogger.verbose) {
                        LogSink logSink = ErrorLogger.logger;
                        if (logSink != null) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("TrackerDr# getCdid takes ");
                            sb.append(elapsed);
                            sb.append(" ms");
                            logSink.log(sb.toString(), null);
                        }
                    }
                }
                // A null or empty cdid leaves json unchanged and makes the method return false.
                boolean hasCdid = !TextUtils.isEmpty(cdid);
                if (hasCdid) {
                    json.put("cdid", cdid);
                }
                return hasCdid;
            }
        }
    }
}
