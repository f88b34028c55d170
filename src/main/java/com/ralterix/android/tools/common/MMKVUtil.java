/*
 * Wraps the default MMKV store with put and get helpers that choose the typed encode or decode
 * call from the runtime type of the value or default. Only String, Integer, Boolean and Long are
 * handled. The store instance is created lazily on first access and shared by both helpers.
 */
package com.ralterix.android.tools.common;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MMKVUtil {
    
    /**
     * defaultMMKV runs on the first getMmkv call, so MMKV must already be initialized by then.
     */
    public static final Lazy<MMKV> mmkvProvider = LazyKt.lazy(MMKV::defaultMMKV);
    
    /**
     * The value comes first and the key second, the reverse of MMKV's own encode order.
     */
    public static void put(@org.jetbrains.annotations.NotNull
    java.lang.Object value, @org.jetbrains.annotations.NotNull
    java.lang.String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Any other type, such as Float or Double, is silently not stored.
        if (value instanceof java.lang.String) {
            getMmkv().encode(key, ((java.lang.String) (value)));
        } else if (value instanceof java.lang.Integer) {
            getMmkv().encode(key, ((java.lang.Number) (value)).intValue());
        } else if (value instanceof java.lang.Boolean) {
            getMmkv().encode(key, ((java.lang.Boolean) (value)).booleanValue());
        } else if (value instanceof java.lang.Long) {
            getMmkv().encode(key, ((java.lang.Number) (value)).longValue());
        }
    }
    
    @org.jetbrains.annotations.Nullable
    public static java.lang.Object get(@org.jetbrains.annotations.Nullable
    java.lang.Object defValue, @org.jetbrains.annotations.NotNull
    java.lang.String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The default's type picks the decode call, so a value must be read with a default of the
        // type it was written with. A null or unsupported default returns null without reading the
        // store.
        java.lang.Object defValue1 = null;
        if (defValue instanceof java.lang.String) {
            defValue1 = getMmkv().decodeString(key, ((java.lang.String) (defValue)));
        } else if (defValue instanceof java.lang.Integer) {
            defValue1 = getMmkv().decodeInt(key, ((java.lang.Number) (defValue)).intValue());
        } else if (defValue instanceof java.lang.Boolean) {
            defValue1 = getMmkv().decodeBool(key, ((java.lang.Boolean) (defValue)).booleanValue());
        } else if (defValue instanceof java.lang.Long) {
            defValue1 = getMmkv().decodeLong(key, ((java.lang.Number) (defValue)).longValue());
        }
        return defValue1;
    }
    
    @org.jetbrains.annotations.NotNull
    public static MMKV getMmkv() {
        return mmkvProvider.getValue();
    }
}
