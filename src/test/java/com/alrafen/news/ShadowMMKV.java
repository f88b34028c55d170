/*
 * Answers MMKV's native calls inside the test JVM from in-memory maps. getDefaultMMKV and
 * getMMKVWithID turn an id into a handle, and every encode, decode, key and removal call then
 * works on the map behind that handle. The maps are static, so they are shared by every MMKV
 * instance and every test in the JVM. Methods that take no handle argument read it from the real
 * object's nativeHandle field instead.
 */
package com.alrafen.news;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test-only Robolectric shadow of MMKV's JNI half. MMKV's native library (libmmkv.so in the AAR) is
 * built for Android's bionic and cannot be loaded into the test JVM, so System.loadLibrary("mmkv")
 * fails there. MMKV's own Java code runs unchanged; only its native methods are answered here, from
 * one in-memory map per MMKV instance (the way Robolectric answers the framework's native code).
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Handle to that instance's key/value map; values stay boxed as the type of the encode call
     * that wrote them.
     */
    private static final Map<Long, Map<String, Object>> STORES = new HashMap<>();
    /**
     * Id to handle; getDefaultMMKV uses the id "DefaultMMKV", so it shares a map with
     * getMMKVWithID("DefaultMMKV").
     */
    private static final Map<String, Long> HANDLES = new HashMap<>();

    @RealObject private MMKV realMMKV;

    @Resetter
    public static void reset() {
        // Handles stay valid (MMKV instances outlive a test in static fields); their values go.
        for (Map<String, Object> store : STORES.values()) store.clear();
    }

    @Implementation
    protected static String doInitialize(String rootDir, String cacheDir, MMKV.LibLoader loader, MMKVLogLevel logLevel, boolean wantLogReDirecting) {
        // Native init never runs here, so MMKV's static rootDir is set directly for the Java code
        // that reads it.
        ReflectionHelpers.setStaticField(MMKV.class, "rootDir", rootDir);
        return rootDir;
    }

    private static long handle(String id) {
        Long h = HANDLES.get(id);
        if (h == null) {
            // Handles run 1, 2, 3 in order of first request and are never reused, because HANDLES
            // never shrinks: ids "a", "b", "a" give 1, 2, 1.
            h = (long) (HANDLES.size() + 1);
            HANDLES.put(id, h);
            STORES.put(h, new HashMap<>());
        }
        return h;
    }

    private static Map<String, Object> store(long handle) {
        // Returns null for a handle that handle() never gave out.
        return STORES.get(handle);
    }

    @Implementation protected static long getDefaultMMKV(int mode, String cryptKey) { return handle("DefaultMMKV"); }
    @Implementation protected static long getMMKVWithID(String id, int mode, String cryptKey, String rootPath, long expectedCapacity) { return handle(id); }
    @Implementation protected static boolean checkProcessMode(long handle) { return true; }

    @Implementation protected boolean encodeBool(long h, String k, boolean v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeInt(long h, String k, int v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeLong(long h, String k, long v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { store(h).put(k, v); return true; }
    /**
     * A null string removes the key, so containsKey is then false and decodeString returns its
     * default.
     */
    @Implementation protected boolean encodeString(long h, String k, String v) { if (v == null) store(h).remove(k); else store(h).put(k, v); return true; }
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { store(h).put(k, v); return true; }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { store(h).put(k, v); return true; }

    private static Object get(long h, String k, Class<?> type) {
        Object v = store(h).get(k);
        // A stored value of another type counts as absent: after encodeInt(h, "n", 5),
        // decodeLong(h, "n", 0) returns 0, because an Integer is not a Long.
        return type.isInstance(v) ? v : null;
    }

    @Implementation protected boolean decodeBool(long h, String k, boolean d) { Object v = get(h, k, Boolean.class); return v == null ? d : (Boolean) v; }
    @Implementation protected int decodeInt(long h, String k, int d) { Object v = get(h, k, Integer.class); return v == null ? d : (Integer) v; }
    @Implementation protected long decodeLong(long h, String k, long d) { Object v = get(h, k, Long.class); return v == null ? d : (Long) v; }
    @Implementation protected float decodeFloat(long h, String k, float d) { Object v = get(h, k, Float.class); return v == null ? d : (Float) v; }
    @Implementation protected double decodeDouble(long h, String k, double d) { Object v = get(h, k, Double.class); return v == null ? d : (Double) v; }
    @Implementation protected String decodeString(long h, String k, String d) { Object v = get(h, k, String.class); return v == null ? d : (String) v; }
    /**
     * The array put in by encodeSet is the one returned, or null if the key is absent or holds
     * another type.
     */
    @Implementation protected String[] decodeStringSet(long h, String k) { return (String[]) get(h, k, String[].class); }
    @Implementation protected byte[] decodeBytes(long h, String k) { return (byte[]) get(h, k, byte[].class); }

    @Implementation protected boolean containsKey(long h, String k) { return store(h).containsKey(k); }
    /**
     * filterExpire has no effect here: no value ever expires.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) { return store(h).keySet().toArray(new String[0]); }
    @Implementation protected long count(long h, boolean filterExpire) { return store(h).size(); }
    @Implementation protected void removeValueForKey(long h, String k) { store(h).remove(k); }
    @Implementation protected void removeValuesForKeys(String[] keys) { for (String k : keys) store(self()).remove(k); }
    @Implementation protected void clearAll() { store(self()).clear(); }

    private long self() {
        // Holds the handle that getMMKVWithID or getDefaultMMKV returned for this instance.
        return ReflectionHelpers.<Long>getField(realMMKV, "nativeHandle");
    }
}
