/*
 * Process-wide static state: a concurrent map open to any thread, plus four fixed cache slots.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ResourceRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public static final MethodDeclaringClassCache[] slots = new MethodDeclaringClassCache[4];
}
