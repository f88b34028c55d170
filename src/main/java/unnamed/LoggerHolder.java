package unnamed;

public abstract class LoggerHolder {

    public static final DeviceIdLookup lookup;

    static {
        // The concatenated name is discarded; only lookup is kept.
        LoggerHolder.class.getSimpleName().concat("#");
        lookup = new DeviceIdLookup(1);
    }
}
