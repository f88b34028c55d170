/*
 * A read-only ListIterator over positions 0 to size-1, with a cursor that sits between elements.
 * Subclasses supply elementAt. next reads at the cursor and then advances, and previous steps back
 * and then reads. add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class ReadOnlyListIterator extends com.google.common.collect.UnmodifiableIterator implements ListIterator {
    public int cursor;
    public final int size;

    public abstract Object elementAt(int i);

    public ReadOnlyListIterator(int size, int cursor) {
        // Rejects a cursor below 0 or above size with IndexOutOfBoundsException. A cursor equal to
        // size is allowed and means the end.
        com.google.common.base.Preconditions.checkPositionIndex(cursor, size);
        this.size = size;
        this.cursor = cursor;
    }

    @Override // java.util.ListIterator
    public final void add(Object o) {
        rejectAdd(o);
        // Never reached, because rejectAdd always throws.
        throw null;
    }

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override // java.util.ListIterator
    public final Object next() {
        if (hasNext()) {
            // Post-increment: the element at the old cursor is returned, and the cursor moves past
            // it.
            return elementAt(this.cursor++);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        // Example: with size 3 and cursor 3, previous returns elementAt(2) and leaves the cursor
        // at 2.
        if (hasPrevious()) {
            int i = this.cursor - 1;
            this.cursor = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.cursor;
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.cursor - 1;
    }

    @Override // java.util.ListIterator
    public final void set(Object o) {
        rejectSet(o);
        throw null;
    }

    public final void rejectAdd(Object x) {
        throw new UnsupportedOperationException();
    }

    public final void rejectSet(Object a) {
        throw new UnsupportedOperationException();
    }
}
