/*
 * A base for lists that can be read but not changed. Searching, equality, hashing and list
 * iterators are built on size() and get(int). Every mutating List method defined here throws
 * UnsupportedOperationException. equals and hashCode follow the java.util.List rules and compare
 * element by element in order, so an instance equals any List holding the same elements in the
 * same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.AbstractCollection;

public abstract class ReadOnlyList<E> extends AbstractCollection<E> implements List<E> {
    private static final int maxArraySize = 2147483639;
    public static final ReadOnlyListCompanion Companion = new ReadOnlyListCompanion();

    @Override
    public void add(int i, E e) {
        // add at an index, addAll at an index, remove at an index and set all throw, so the list
        // can't be changed through them.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        ReadOnlyListCompanion companion = Companion;
        Collection other = (Collection) obj;
        companion.getClass();
        Intrinsics.checkNotNullParameter(other, "other");
        // Sizes are compared first, so the loop can advance both iterators together without
        // running past the end of the other list.
        if (size() != other.size()) {
            return false;
        }
        Iterator<E> it = other.iterator();
        Iterator<E> it2 = iterator();
        while (it2.hasNext()) {
            if (!Intrinsics.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int hashCode() {
        ReadOnlyListCompanion companion = Companion;
        companion.getClass();
        Iterator<E> it = iterator();
        // This uses the same formula as List.hashCode: start at 1, multiply by 31 and add each
        // element's hash, with null counting as 0. For the Integers 1 and 2, that is (1*31+1)*31+2
        // = 994. Overflow wraps around as int arithmetic does.
        int i = 1;
        while (it.hasNext()) {
            E next = it.next();
            i = (i * 31) + (next == null ? 0 : next.hashCode());
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        Iterator<E> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Intrinsics.areEqual accepts null, so indexOf(null) finds the first null element.
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator<E> iterator() {
        return new ReadOnlyIterator(this);
    }

    @Override
    public int lastIndexOf(Object obj) {
        ListIterator<E> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                // After previous() the cursor sits just before the matched element, so nextIndex()
                // is that element's index. For [a, b, a], lastIndexOf(a) returns 2.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator<E> listIterator() {
        return listIterator(0);
    }


    @Override
    public E remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public E set(int i, E e) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return new SubListView(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        // The size is captured once when the iterator is created, and each element is fetched with
        // get(i).
        return new ReadOnlyListIterator(size(), index) {
            @Override
            public Object elementAt(int i) {
                return get(i);
            }
        };
    }
}
