/*
 * Lazily applies the sequence's function to each element of its source, one element per call to
 * next(), and refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterator implements Iterator, EmptyTag {
    public final Iterator iterator;
    public final MappedSequence sequence;

    public MappedIterator(MappedSequence mappedSequence) {
        this.sequence = mappedSequence;
        // The source is cast to ElementSequence, so this only works for a MappedSequence built
        // from another sequence (kind 1). A PreferenceProvider source would throw
        // ClassCastException here.
        this.iterator = ((ElementSequence) mappedSequence.source).iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // The function runs on every call and its result is not cached, so iterating twice invokes
        // it twice per element.
        return this.sequence.function.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
