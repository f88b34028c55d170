/*
 * In-memory SettingsStore backed by a ConcurrentHashMap from keys to boxed values. Getters return
 * a default when the key is missing or holds a value of another boxed type. The boolean and string
 * setters treat null as removal, and every setter returns true.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

public final class PreferenceStore implements SettingsStore {

    @NotNull
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    public final void remove(@NotNull String key) {
        this.values.remove(key);
    }

    @Override
    public final int getIntOr(int i, @NotNull String key) {
        Object orDefault = this.values.getOrDefault(key, Integer.valueOf(i));
        // Types are matched exactly, with no widening or narrowing: a key holding 5L read with
        // default 7 returns 7, not 5.
        return orDefault instanceof Integer ? ((Number) orDefault).intValue() : i;
    }

    @Override
    public final long getLong(@NotNull String key) {
        // There is no default parameter, so a missing key or a non-Long entry gives 0.
        Object orDefault = this.values.getOrDefault(key, 0L);
        return orDefault instanceof Long ? ((Number) orDefault).longValue() : 0L;
    }

    @Override
    public final float getFloat(@NotNull String key) {
        Object orDefault = this.values.getOrDefault(key, Float.valueOf(0.0f));
        return orDefault instanceof Float ? ((Number) orDefault).floatValue() : 0.0f;
    }

    @Override
    public final boolean getBooleanOr(@NotNull String key, boolean bl) {
        Object orDefault = this.values.getOrDefault(key, bl);
        return orDefault instanceof Boolean ? ((Boolean) orDefault).booleanValue() : bl;
    }

    @Override
    public final String getString(@NotNull String key) {
        // Unlike getStringOr, this returns null when the key is missing or holds something other
        // than a string.
        Object o = this.values.get(key);
        if (o instanceof String) {
            return (String) o;
        }
        return null;
    }

    @Override
    public final String getStringOr(@NotNull String key, @NotNull String defaultValue) {
        Object orDefault = this.values.getOrDefault(key, defaultValue);
        return orDefault instanceof String ? (String) orDefault : defaultValue;
    }

    @Override
    public final boolean putBoolean(@NotNull String key, Boolean bl) {
        // Null removes the key instead of storing it, so a later getBooleanOr returns its default.
        if (bl == null) {
            this.remove(key);
            return true;
        }
        this.values.put(key, bl);
        return true;
    }

    @Override
    public final boolean putString(@NotNull String key, String string) {
        // Same rule as putBoolean: null removes the key, and getString then returns null.
        if (string == null) {
            this.remove(key);
            return true;
        }
        this.values.put(key, string);
        return true;
    }

    @Override
    public final boolean putLong(@NotNull String key, Long l) {
        this.values.put(key, l);
        return true;
    }

    @Override
    public final boolean putInt(@NotNull String key, Integer n) {
        this.values.put(key, n);
        return true;
    }

    @Override
    public final boolean putFloat(@NotNull String key, Float f) {
        this.values.put(key, f);
        return true;
    }
}
