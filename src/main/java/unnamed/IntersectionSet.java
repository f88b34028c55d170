/*
 * Presents the elements common to two sets as a view, holding references to both sets rather than
 * copying them. Membership checks consult both sets, and size is recomputed by scanning the left
 * set on every call.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionSet extends AbstractSetView {

    public final Set left;
    public final Set right;

    public IntersectionSet(ImmutableSet left, Set right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean contains(Object object) {
        return left.contains(object) && right.contains(object);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Every element of the collection must be present in both sets.
        return left.containsAll(collection) && right.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        // The intersection is empty exactly when the two sets share no element.
        return Collections.disjoint(right, left);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.common.collect.TiSCKXw(this);
    }

    @Override
    public final int size() {
        // Counts the left elements that are also in right, which costs one pass over left per
        // call; for example, left {1,2,3} and right {2,3,4} give 2.
        int count = 0;
        for (Object object : left) {
            if (right.contains(object)) {
                ++count;
            }
        }
        return count;
    }

}
