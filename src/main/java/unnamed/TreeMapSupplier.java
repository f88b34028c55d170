/*
 * Supplies a fresh, empty TreeMap ordered by the stored comparator on each call. A null comparator
 * gives natural key order.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class TreeMapSupplier extends com.google.common.collect.XuE6 {
    public final Comparator comparator;

    public TreeMapSupplier(Comparator comparator) {
        super();
        this.comparator = comparator;
    }

    @Override
    public final Map RANI2zTy() {
        return new TreeMap(comparator);
    }
}
