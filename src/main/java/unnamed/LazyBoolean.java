/*
 * Caches a Boolean that the subclass computes once in computeValue, even when get is called from
 * several threads.
 */
package unnamed;

public abstract class LazyBoolean {
    public volatile boolean initialized;
    public Boolean value;

    public abstract Boolean computeValue();

    // Double-checked lazy initialization of the computed value.
    public final Object get() {
        if (this.initialized) {
            return this.value;
        }
        synchronized (this) {
            if (!this.initialized) {
                this.value = computeValue();
                // Set only after value, so a reader that sees true through the volatile read also
                // sees the stored value.
                this.initialized = true;
            }
        }
        return this.value;
    }
}
