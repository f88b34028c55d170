/*
 * Reads an Android system property by calling SystemProperties directly, falling back to
 * reflection when that call throws. If both fail, the error is logged and an empty string is
 * returned.
 */
package unnamed;

import android.os.SystemProperties;

public abstract class SystemPropertyReader {
    public static volatile Object instance;

    public static String getProperty(String key) {
        try {
            return SystemProperties.get(key);
        } catch (Throwable th) {
            ErrorLogger.log(th);
            // Fall back to reflection when the hidden API is not linkable.
            try {
                if (instance == null) {
                    // Double-checked locking on the volatile field loads the class at most once.
                    // If Class.forName fails, instance stays null, the getMethod call below throws
                    // into the outer catch, and the next call retries.
                    synchronized (SystemPropertyReader.class) {
                        if (instance == null) {
                            try {
                                instance = Class.forName("android.os.SystemProperties");
                            } catch (Throwable th2) {
                                th2.printStackTrace();
                            }
                        }
                    }
                }
                Object obj = instance;
                return (String) ((Class<?>) obj).getMethod("get", String.class).invoke(null, key);
            } catch (Throwable th3) {
                ErrorLogger.log(th3);
                return "";
            }
        }
    }
}
