/*
 * Holds one shared DeviceIdProvider3 built with no source.
 */
package unnamed;

public abstract class Contexts {
    public static final DeviceIdProvider3 DEVICE_ID_PROVIDER = new DeviceIdProvider3((DeviceIdSource) null);
}
