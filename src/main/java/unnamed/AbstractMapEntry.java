/*
 * Gives Map.Entry subclasses the standard entry equality, hash and text form, built only from
 * getKey and getValue, and made final so every subclass compares alike with other Map.Entry
 * implementations.
 */
package unnamed;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public final boolean equals(Object object) {
        if (object instanceof Map.Entry) {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
            return com.google.common.base.Objects.equal(this.getKey(), that.getKey()) &&
                    com.google.common.base.Objects.equal(this.getValue(), that.getValue());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        K k = getKey();
        V v = getValue();
        // A null key or value counts as 0; for example, key hash 3 and value hash 5 give 3 ^ 5 =
        // 6.
        return ((k == null) ? 0 : k.hashCode()) ^
                ((v == null) ? 0 : v.hashCode());
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
