/*
 * Static key-value helpers over one shared MMKV store, created lazily on first use through
 * mmkvLazy and reached by mmkv() and its aliases. put and get choose the MMKV encode or decode
 * call from the runtime type of the value or default, handling String, Integer, Boolean and Long.
 */
package com.alrafen.news.util;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class MmkvUtil {
    /**
     * Kotlin's lazy with no mode is synchronized, so the initializer runs once even when threads
     * race for the first access.
     */
    public static final Lazy<Object> mmkvLazy = LazyKt.lazy(MmkvUtilMmkv2.INSTANCE);

    public static void put(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Values of any other type, such as Float or Double, fall through every branch and are not
        // stored.
        if (value instanceof String) {
            mmkv().encode(key, (String) value);
        } else if (value instanceof Integer) {
            mmkv().encode(key, ((Number) value).intValue());
        } else if (value instanceof Boolean) {
            mmkv().encode(key, ((Boolean) value).booleanValue());
        } else if (value instanceof Long) {
            mmkv().encode(key, ((Number) value).longValue());
        }
    }

    /**
     * The default fixes the type read back and is returned when the key is absent; callers must
     * cast the Object result, and a default of an unsupported type gives null.
     */
    public static Object get(Object defaultValue, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        if (defaultValue instanceof String) {
            return mmkv().decodeString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return Integer.valueOf(mmkv().decodeInt(key, ((Number) defaultValue).intValue()));
        }
        if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(mmkv().decodeBool(key, ((Boolean) defaultValue).booleanValue()));
        }
        if (!(defaultValue instanceof Long)) {
            return null;
        }
        return Long.valueOf(mmkv().decodeLong(key, ((Number) defaultValue).longValue()));
    }

    public static MMKV mmkv() {
        return (MMKV) mmkvLazy.getValue();
    }

    // Other names the callers use for the same instance, read and write.
    public static MMKV getStore() { return mmkv(); }
    public static MMKV getInstance() { return mmkv(); }
    public static MMKV getMmkv() { return mmkv(); }
    public static Object getValue(Object defaultValue, String key) { return get(defaultValue, key); }
    public static Object decodeValue(Object defaultValue, String key) { return get(defaultValue, key); }
    public static void putValue(Object value, String key) { put(value, key); }
}
