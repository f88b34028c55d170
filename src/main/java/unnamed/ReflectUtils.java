package unnamed;

/**
 * The AppLog class, looked up once by the player set-up (guarded by this class's lock).
 */
public final class ReflectUtils {
    public static Class<?> appLogClass;

    private ReflectUtils() {
    }
}
