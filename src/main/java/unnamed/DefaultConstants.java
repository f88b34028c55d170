/*
 * Re-exposes Contexts.DEVICE_ID_PROVIDER under another name, read when this class initializes.
 */
package unnamed;

/**
 * 默认常量
 */
public abstract class DefaultConstants {
    public static final DeviceIdProvider3 DEVICE_ID_PROVIDER = Contexts.DEVICE_ID_PROVIDER;

}
