/*
 * Lazily creates one ParameterHandler by reflection, keeps it in a static map keyed by its class,
 * and then passes the stored instance to CommonUtils.requireNullCast.
 */
package unnamed;

import java.util.HashMap;

public final class SingletonRegistry {
    public static final HashMap instances = new HashMap();

    public static void init() {
        // The lock makes the null check and the put one step, so two threads cannot both create an
        // instance.
        synchronized (SingletonRegistry.class) {
            if (instances.get(ParameterHandler.class) == null) {
                try {
                    // 必须要有无参构造器
                    instances.put(ParameterHandler.class, ParameterHandler.class.newInstance());
                } catch (Exception e) {
                    // sneakyThrow throws the original exception itself; the throw here only
                    // satisfies the compiler.
                    throw sneakyThrow(e);
                }
            }
            CommonUtils.requireNullCast(instances.get(ParameterHandler.class));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
