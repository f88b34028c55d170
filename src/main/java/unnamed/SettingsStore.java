/*
 * Declares a typed key-value settings store. Each put method takes a boxed value and returns a
 * boolean. Some getters take a caller default and others take none.
 */
package unnamed;

public interface SettingsStore {
   boolean putFloat(String key, Float value);

   boolean getBooleanOr(String key, boolean defaultValue);

   /**
    * The default comes before the key here, unlike getBooleanOr and getStringOr.
    */
   int getIntOr(int defaultValue, String key);

   float getFloat(String key);

   boolean putInt(String key, Integer value);

   String getStringOr(String key, String defaultValue);

   long getLong(String key);

   boolean putLong(String key, Long value);

   String getString(String key);

   boolean putBoolean(String key, Boolean value);

   boolean putString(String key, String value);
}
