/*
 * Fills a JSON object with device identifiers: the carrier name and MCC/MNC code when the SDK
 * config allows them, then a client UDID and an open UDID. Each UDID is taken from a static cache
 * on UdidLoader when that cache is set. Otherwise it comes from the snssdk_openudid shared
 * preferences, or from the Android ID for the open UDID, and is generated and stored when missing
 * or invalid. The UdidLoader held by the AdLoadInfo supplies the context, the config and the local
 * and external stores that are synced with values already found.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bytedance.applog.util.HardwareUtils$a;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceIdProvider2 extends BaseHeaderProvider {
    public final Context context;
    public final AdLoadInfo params;
    public final DeviceContext config;

    public DeviceIdProvider2(Context context, DeviceContext deviceContext, AdLoadInfo params) {
        super(false, false);

        this.context = context;
        this.params = params;
        this.config = deviceContext;
    }

    @Override
    public final boolean fill(JSONObject jsonObject) throws JSONException {

        SdkConfig sdkConfig = config.sdkConfig;
        // A missing SdkConfig counts as carrier collection enabled; only an explicit false flag
        // skips both carrier fields.
        if (sdkConfig == null || sdkConfig.carrierEnabled) {
            Context context = this.context;

            String carrier = null;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                carrier = telephonyManager.getNetworkOperatorName();
            }
            // Each carrier field is written only when StringChecks.isNotEmpty accepts it, so its
            // key can be absent from the JSON.
            if (StringChecks.isNotEmpty(carrier))
                AdLoadInfo.putValue(jsonObject, "carrier", carrier);

            String mccMnc = null;
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                mccMnc = telephonyManager.getNetworkOperator();
            }
            if (StringChecks.isNotEmpty(mccMnc))
                AdLoadInfo.putValue(jsonObject, "mcc_mnc", mccMnc);
        }

        AdLoadInfo params = this.params;
        UdidLoader clientUdidLoader = params.startupLoader;
        String ssId;
        // The cache is static and shared by every instance, so once it is set this process reads
        // it instead of the preferences.
        if (!TextUtils.isEmpty(UdidLoader.cachedClientUdid)) {
            ssId = UdidLoader.cachedClientUdid;
        } else {
            try {
                SharedPreferences preferences = AppLogUtils.getSharedPreferences(clientUdidLoader.context, "snssdk_openudid");
                ssId = preferences.getString("clientudid", null);
                // An invalid stored id is replaced by a new random UUID and saved with apply(),
                // which writes to disk asynchronously. A valid id is instead pushed to the
                // loader's local store.
                if (!StringChecks.isValidId(ssId)) {
                    ssId = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("clientudid", ssId);
                    editor.apply();
                } else {
                    clientUdidLoader.localStore.syncClientUdid(ssId, null);
                }
                if (!TextUtils.isEmpty(ssId)) {
                    ssId = "" + ssId;
                }
                UdidLoader.cachedClientUdid = ssId;
            } catch (Throwable e) {
                AppLogger.logError(e);
                ssId = "";
            }
        }
        AdLoadInfo.putValue(jsonObject, "clientudid", ssId);

        UdidLoader openUdidLoader = params.startupLoader;
        String iid;
        if (!TextUtils.isEmpty(UdidLoader.cachedOpenUdid)) {
            iid = UdidLoader.cachedOpenUdid;
        } else {
            SdkConfig loaderConfig = openUdidLoader.deviceContext.sdkConfig;
            Context loaderContext = openUdidLoader.context;
            // Only a config that explicitly disables the Android ID skips the lookup; a missing
            // config still reads it.
            if (loaderConfig != null && !loaderConfig.androidIdEnabled) {
                iid = "";
            } else {
                try {
                    // The Android ID is fetched through the API cache under this key, with the
                    // HardwareUtils helper doing the read; any throw leaves the candidate null.
                    iid = AppLogUtils.getApiCache(loaderContext).getCached("Secure.getString_android_id", new HardwareUtils$a(loaderContext));
                } catch (Throwable e) {
                    AppLogger.logError(e);
                    iid = null;
                }
            }
            try {
                // "9774d56d682e549c" is a shared default ANDROID_ID and is not treated as a real id
                if (StringChecks.isValidId(iid) && !"9774d56d682e549c".equals(iid)) {
                    // An accepted Android ID is synced with the external store, and the store's
                    // return value becomes the open UDID.
                    iid = openUdidLoader.externalStore.syncOpenUdid(null, iid);
                } else {
                    SharedPreferences preferences = AppLogUtils.getSharedPreferences(loaderContext, "snssdk_openudid");
                    String stored = preferences.getString("openudid", null);
                    if (!StringChecks.isValidId(stored)) {
                        // 80 random bits give at most 20 hex digits. A shorter result such as the
                        // 12-digit abc123456789 gets one F in front, becoming Fabc123456789.
                        SecureRandom random = new SecureRandom();
                        String generated = new BigInteger(80, random).toString(16);
                        if (generated.charAt(0) == '-') {
                            generated = generated.substring(1);
                        }
                        // Left-pad the random id with 'F' to at least 13 characters
                        int padding = 13 - generated.length();
                        if (padding > 0) {
                            StringBuilder builder = new StringBuilder();
                            for (; padding > 0; padding--) {
                                builder.append('F');
                            }
                            generated = builder.append(generated).toString();
                        }
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("openudid", generated);
                        editor.apply();
                        iid = generated;
                    } else {
                        openUdidLoader.localStore.syncOpenUdid(stored, null);
                        iid = stored;
                    }
                }
            } catch (Throwable e) {
                // A throw here is only logged, so iid keeps whatever it held at that point, such
                // as the raw Android ID candidate or null.
                AppLogger.logError(e);
            }
            if (!TextUtils.isEmpty(iid)) {
                iid = StringBuilderUtils.of(iid).append("").toString();
            }
            // Only a non-empty id is cached, so an empty or null result is still passed to
            // putValue now and recomputed on the next call.
            if (!TextUtils.isEmpty(iid)) {
                UdidLoader.cachedOpenUdid = iid;
            }
        }
        AdLoadInfo.putValue(jsonObject, "openudid", iid);
        return true;
    }
}
