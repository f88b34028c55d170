/*
 * Key pairing an event type with a subscriber method for hash-based lookups; the volatile valid
 * flag, true from construction, can be cleared and seen across threads.
 */
package unnamed;

public final class CacheKey {
    public final Object eventType;
    public final SubscriberMethod descriptor;
    public volatile boolean valid;

    public CacheKey(Object eventType, SubscriberMethod descriptor) {
        this.eventType = eventType;
        this.descriptor = descriptor;
        this.valid = true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CacheKey) {
            CacheKey other = (CacheKey) o;
            // Event types must be the very same instance, while descriptors are compared with
            // equals; hashCode instead uses the descriptor's cachedId.
            return this.eventType == other.eventType
                    && this.descriptor.equals(other.descriptor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return eventType.hashCode() + descriptor.cachedId.hashCode();
    }
}
