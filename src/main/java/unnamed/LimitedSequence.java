package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class LimitedSequence implements ElementSequence, IndexedProvider {

    public final int count;
    public final ElementSequence sequence;

    public LimitedSequence(ElementSequence elementSequence, int i) {
        Intrinsics.checkNotNullParameter(elementSequence, "sequence");
        this.sequence = elementSequence;
        this.count = i;
        // Zero is allowed and a negative count is rejected. The fields are already set when this
        // throws.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return new LimitedIterator(this);
    }

    @Override
    public ElementSequence drop(int i) {
        // The sum can overflow int; then this sequence is wrapped instead. Example: count
        // MAX_VALUE plus 1 is negative.
        int i2 = this.count + i;
        if (i2 < 0) {
            return new LimitedSequence(this, i);
        }
        return new LimitedSequence(this.sequence, i2);
    }
}
