/*
 * Adapts either a function that returns an Iterator or a split sequence into an Iterable, with
 * kind recording which constructor was used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;

/**
 * Iterable over either an iterator-producing function or a sequence.
 */
public final class IterableWrapper implements Iterable, EmptyTag {
    public final Object source;
    public final int kind;
    @Override
    public Iterator iterator() {
        Object sequence = source;
        switch (kind) {
            case 0:
                // The function runs on each iterator() call, so every iteration gets a fresh
                // iterator, wrapped in WrappedIterator.
                Iterator iterator = (Iterator) ((Function0)sequence).invoke();
                return new WrappedIterator(iterator);

            default:
                // Kind 1 sources are cast to ElementSequence, and that sequence's own iterator is
                // returned.
                ElementSequence sequence2 = (ElementSequence) sequence;
                return sequence2.iterator();
        }
    }

    public IterableWrapper(Function0 source) {
        this.source = source;
        this.kind = 0;
    }

    public IterableWrapper(SplitSequence source) {
        this.source = source;
        this.kind = 1;
    }
}
