/*
 * Holds DEFAULT_INDEX, fixed at zero in a static initializer.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

public abstract class IndexDefaults {

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new SimpleArrayMap<>();
    }
}
