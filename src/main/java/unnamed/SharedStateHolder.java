/*
 * Per-instance loader and volatile DeviceIdStore, plus one static ConcurrentHashMap shared by all
 * instances.
 */
package unnamed;

import ca.da.ca.ia.a;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedStateHolder {
    public a loader;
    public volatile DeviceIdStore deviceIdStore;
    public static volatile ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
