package com.bytedance.awemeopen;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.servicesapi.storage.AoKVStorageService;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
    // Bit 0 of the mask selects the application context; otherwise no context is passed
    public static SharedPreferences getPreferences(
            Context context,
            String spName,
            int mask) {
        // Mask 1 or 3 passes the application; mask 0 or 2 passes null.
        Application application = (mask & 1) != 0 ? AoContext.getApplication() : null;
        // Preferences come from the AoKVStorageService plugin under the name spName.
        SharedPreferences sp = PluginManager.SingletonHolder.INSTANCE.getPlugin(AoKVStorageService.class)
                .getSharedPreferences(
                        application,
                        spName);
        Intrinsics.checkNotNullExpressionValue(sp, "BdpManager.getInst()\n   \u2026tKVStorage(context, name)");
        return sp;
    }
}
