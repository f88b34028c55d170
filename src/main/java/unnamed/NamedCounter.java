/*
 * Holds a fixed key, a reassignable label and an AtomicInteger count, seeded with the initial
 * value, for thread-safe updates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class NamedCounter {
    public final AtomicInteger count;
    public final String key;
    public String label;

    public NamedCounter(String key, String label, int initial) {
        this.key = key;
        this.label = label;
        this.count = new AtomicInteger(initial);
    }
}
