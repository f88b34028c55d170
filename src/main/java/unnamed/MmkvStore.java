/*
 * Typed reads and writes over a single MMKV instance, with each key checked for null first. Reads
 * fall back to a default when the key is missing, and puts return MMKV's encode result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

/**
 * SettingsStore backed by MMKV. Every write logs both the key and the value under the tag
 * "CJAdSdk.MMKV".
 */
public final class MmkvStore implements SettingsStore {
    public final MMKV mmkv;
    public MmkvStore(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    @Override
    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.mmkv.decodeString(key);
    }

    @Override
    public final boolean getBooleanOr(String key, boolean z) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.mmkv.decodeBool(key, z);
    }

    @Override
    public final long getLong(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as 0.
        return this.mmkv.decodeLong(key, 0L);
    }

    @Override
    public final boolean putInt(String key, Integer value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AdLogger.info("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        // The boxed value is unboxed, so a null Integer throws NullPointerException after logging;
        // putFloat and putLong share this precondition.
        return this.mmkv.encode(key, value.intValue());
    }

    @Override
    public final boolean putFloat(String key, Float value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AdLogger.info("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        return this.mmkv.encode(key, value.floatValue());
    }

    @Override
    public final boolean putBoolean(String key, Boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AdLogger.info("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        MMKV mmkv = this.mmkv;
        // Only putBoolean treats null as a request to delete: the key is removed and true returned
        // without encoding.
        if (value == null) {
            mmkv.removeValueForKey(key);
            return true;
        }
        return mmkv.encode(key, value.booleanValue());
    }

    @Override
    public final float getFloat(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Uses MMKV's own default when the key is missing.
        return this.mmkv.decodeFloat(key);
    }

    @Override
    public final int getIntOr(int i, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.mmkv.decodeInt(key, i);
    }

    @Override
    public final boolean putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The value is not null-checked and goes to encode unchanged.
        AdLogger.info("CJAdSdk.MMKV", StringFormatter.concat("set value ", value, " to key ", key));
        return this.mmkv.encode(key, value);
    }

    @Override
    public final String getStringOr(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike the other reads, this one never returns null: if MMKV yields null, defaultValue
        // is returned.
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String stored = this.mmkv.decodeString(key, defaultValue);
        return stored == null ? defaultValue : stored;
    }

    @Override
    public final boolean putLong(String key, Long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AdLogger.info("CJAdSdk.MMKV", "set value " + value + " to key " + key);
        return this.mmkv.encode(key, value.longValue());
    }
}
