/*
 * Builds optional PPE request headers from a private SharedPreferences store. getPPEValue returns
 * null unless the mode flag is true, otherwise the stored string or a fixed default. getPPEHeader
 * wraps a non-null value into a two-entry map and returns null otherwise; DouyinSdk passes that
 * map to the material manager.
 */
package com.bytedance.android.douyin_sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class PPEHelper {
    public static final PPEHelper INSTANCE = new PPEHelper();

    public final Map<String, String> getPPEHeader(Context context) {
        String ppeValue = getPPEValue(context);
        if (ppeValue == null) {
            return null;
        }
        Map<String, String> header = new HashMap<>();
        header.put("x-tt-env", ppeValue);
        header.put("x-use-ppe", "1");
        return header;
    }

    public final String getPPEValue(Context context) {
        SharedPreferences sharedPreferences = context
                .getSharedPreferences("douyin_sdk_env_sp", Context.MODE_PRIVATE);
        // The flag defaults to false, so a missing preference file or key yields null and no
        // header.
        if (!sharedPreferences.getBoolean("params_fetcher_ppe_mode", false)) {
            return null;
        } else {
            String ppeValue = sharedPreferences.getString("parems_fetcher_ppe_string_mode", "ppe_douyinsdk_tob");
            return ppeValue != null ? ppeValue : "ppe_douyinsdk_tob";
        }
    }

    private PPEHelper() {
    }
}
