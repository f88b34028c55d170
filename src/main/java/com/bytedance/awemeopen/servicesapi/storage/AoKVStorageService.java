/*
 * Storage contract that hands out Android SharedPreferences by name for a Context, so callers read
 * and write through the standard key-value API.
 */
package com.bytedance.awemeopen.servicesapi.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.awemeopen.AoService;

public interface AoKVStorageService extends AoService {
    SharedPreferences getSharedPreferences(Context context, String name);
}
