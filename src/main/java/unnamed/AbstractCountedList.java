/*
 * Adapts a list to two abstract hooks: count supplies size, and getItem supplies the element
 * returned by index-based remove.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractCountedList extends AbstractList implements List, kotlin.jvm.internal.markers.KMutableList {

    @Override
    public final int size() {
        return count();
    }

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    public abstract int count();

    public abstract Object getItem(int i);
}
