/*
 * Keeps a static, name-keyed registry of manager instances, pushes an event to the dispatcher of
 * every registered instance, and reads the "ab_sdk_version" string from an instance's config.
 * Broadcasting and lookup share only the static instances map. The version read goes through
 * abConfig, which takes the value from a JSON object or from stored preferences, depending on its
 * useJsonConfig flag.
 */
package unnamed;

import android.app.Application;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class AbSdkManager {

    public volatile PrefsStore prefsStore;
    public volatile AbConfig abConfig;
    public AppContext dispatcher;
    public static final boolean enabled;
    public static int mode = 1;
    public static Application application;
    /**
     * Raw map from name to manager; getInstance returns null for a name that is not present.
     */
    public static final ConcurrentHashMap instances = new ConcurrentHashMap<>();
    public static final DeviceUtils lock = new DeviceUtils();
    public static volatile ConfigHolder2 globalConfig;
    public static volatile boolean initialized;

    static {
        enabled = true;
    }

    public static void broadcast(AbEvent event) {
        ConcurrentHashMap instancesMap = AbSdkManager.instances;
        if (instancesMap != null && instancesMap.size() > 0) {
            // ConcurrentHashMap iteration is weakly consistent, so instances added or removed
            // while broadcasting do not throw, and they may or may not receive the event.
            for (AbSdkManager instance : (Collection<AbSdkManager>) instancesMap.values()) {
                AbSdkManager abSdkManager = instance;
                AppContext instanceDispatcher = abSdkManager.dispatcher;
                // Instances whose dispatcher has not been set are skipped rather than failing the
                // whole broadcast.
                if (instanceDispatcher != null) {
                    instanceDispatcher.dispatch(event);
                }
            }
        }
    }

    public static AbSdkManager getInstance(String str) {
        return (AbSdkManager) AbSdkManager.instances.get(str);
    }

    /**
     * Returns null when no config is set yet, but "" when a config exists and holds no value.
     */
    public final String getSdkVersion() {
        if (this.abConfig != null) {
            // Reads the volatile field once so both branches use the same config object.
            AbConfig abConfig = this.abConfig;
            if (abConfig.useJsonConfig) {
                return abConfig.jsonConfig.optString("ab_sdk_version", "");
            }
            PrefsStore prefsStore = abConfig.prefsStore;
            return prefsStore != null ? prefsStore.prefs.getString("ab_sdk_version", "") : "";
        }
        return null;
    }
}
