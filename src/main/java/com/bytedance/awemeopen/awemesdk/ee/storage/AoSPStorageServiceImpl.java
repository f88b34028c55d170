/*
 * Backs key-value storage with the platform's SharedPreferences, opened privately to the app under
 * the given file name.
 */
package com.bytedance.awemeopen.awemesdk.ee.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.awemeopen.servicesapi.storage.AoKVStorageService;

public class AoSPStorageServiceImpl implements AoKVStorageService {

    @Override
    public SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
