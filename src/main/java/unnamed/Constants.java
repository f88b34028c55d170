/*
 * Holds one shared DeviceIdProvider3 instance, built with a null argument.
 */
package unnamed;

public abstract class Constants {
    public static final DeviceIdProvider3 DEVICE_ID_PROVIDER = new DeviceIdProvider3(null);
}
