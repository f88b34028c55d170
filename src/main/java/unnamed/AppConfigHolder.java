/*
 * Holds one shared AppConfigHolder, which getInstance creates on first request.
 */
package unnamed;

public class AppConfigHolder {
    public static boolean flag;
    public static AppConfigHolder instance;
    public LicenseSetup config;

    public static AppConfigHolder getInstance() {
        // Locking on the class keeps concurrent first calls from creating two instances.
        synchronized (AppConfigHolder.class) {
            if (instance == null) {
                instance = new AppConfigHolder();
            }
            return instance;
        }
    }
}
