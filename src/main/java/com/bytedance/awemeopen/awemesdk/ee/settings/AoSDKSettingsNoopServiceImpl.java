/*
 * Answers settings queries with no data. Keyed lookups and arrays give null, the settings time is
 * zero, and the full set is an empty object. Updates and mock calls only check their arguments.
 */
package com.bytedance.awemeopen.awemesdk.ee.settings;

import androidx.annotation.AnyThread;
import androidx.annotation.Keep;

import com.bytedance.awemeopen.servicesapi.setting.AoSDKSettingsService;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AoSDKSettingsNoopServiceImpl implements AoSDKSettingsService {
    @Override
    @AnyThread
    public JSONObject getSettings(String key) {
        // The key must be non-null even though nothing is looked up.
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    /**
     * This is the only lookup overload with no argument check, so a null list is accepted.
     */
    @AnyThread
    public final JSONObject getSettings(List<String> list) {
        return null;
    }

    @AnyThread
    public final JSONObject getSettings(String... keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        return null;
    }

    @AnyThread
    public final JSONObject getSettings(Enum<?>... keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        return null;
    }

    @AnyThread
    public long getSettingsTime() {
        return 0;
    }

    /**
     * Unlike the keyed lookups, this returns a fresh empty object and never null.
     */
    @AnyThread
    public JSONObject getSettings() {
        return new JSONObject();
    }

    public JSONArray getSettingsArray(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    @AnyThread
    public void updateSettings(boolean isCommon, String from) {
        Intrinsics.checkNotNullParameter(from, "from");
    }

    public void setMockSettings(String key, JSONObject object) {
        Intrinsics.checkNotNullParameter(key, "key");
    }

    public void clearMockSettings() {
    }
}
