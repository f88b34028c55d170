package com.bytedance.android.dy.saas.auth.utils;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SecStorageKt {
    
    /**
     * Written as an extension on Context, hence the receiver's name in the null check. mode goes straight
     * to getSharedPreferences, and the same spName opens the same file, but each call returns a
     * new SecStorage.
     */
    public static final SecStorage getSecStorage(Context context, String spName, int mode, String secKey) {
        Intrinsics.checkNotNullParameter(context, "$this$getSecStorage");
        Intrinsics.checkNotNullParameter(spName, "spName");
        Intrinsics.checkNotNullParameter(secKey, "secKey");
     
        SharedPreferences sharedPreferences = context.getSharedPreferences(spName, mode);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(spName, modePrivate)");
        return new SecStorage(sharedPreferences, secKey);
    }

}
