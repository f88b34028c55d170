/*
 * Passes the given iterator unchanged to the EntryValueIterator constructor.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorWrapper extends EntryValueIterator {
    public IteratorWrapper(Iterator<?> it) {
        super(it);
    }
}
