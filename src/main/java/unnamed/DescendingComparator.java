/*
 * Orders SortableItem objects by priority, highest first: priorities 5 and 2 compare as 2 - 5 =
 * -3, so 5 comes first.
 */
package unnamed;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public Object tag;

    public DescendingComparator(DefinitionStore definitionStore) {
    }

    public final int compare(Object lhs, Object rhs) {
        return ((SortableItem)rhs).priority - ((SortableItem)lhs).priority;
    }

}
