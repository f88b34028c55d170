/*
 * Describes a lazy split of a character sequence, holding the input, a start, a limit and a
 * transform that a SplitIterator reads.
 */
package unnamed;

import java.util.Iterator;

public final class SplitSequence implements ElementSequence {
    public final CharSequence input;
    public final int limit;
    public final TransformFunction transform;
    public final int start;

    public SplitSequence(CharSequence input, int start, int limit, TransformFunction transform) {
        // Only the input is checked. The start, limit and transform are stored unchecked.
        ParamChecks.checkNotNull(input, "input");
        this.input = input;
        this.start = start;
        this.limit = limit;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        // Each call returns a new iterator over this object's fields.
        return new SplitIterator(this);
    }
}
