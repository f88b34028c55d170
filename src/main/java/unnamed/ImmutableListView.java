/*
 * Supplies the elements of an ImmutableList to ReadOnlyListIterator, which receives the list's
 * size and a starting index.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class ImmutableListView extends ReadOnlyListIterator {
    public final ImmutableList list;

    public ImmutableListView(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public Object elementAt(int index) {
        return list.get(index);
    }
}
