/*
 * Sequence with two modes set by the constructor. Kind 0 pairs a PreferenceProvider with a
 * next-value function and iterates through a GeneratorIterator. Kind 1 wraps another
 * ElementSequence with a transform and iterates through a MappedIterator. Each iterator() call
 * builds a new iterator, so the sequence can be iterated more than once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class MappedSequence implements ElementSequence {
    /**
     * kind is fixed by the constructor that was used and selects the iterator type in iterator().
     */
    public final int kind;
    public final Object source;
    public final Function1 function;

    public MappedSequence(PreferenceProvider preferenceProvider, Function1 oneArgFunction) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(oneArgFunction, "getNextValue");
        this.source = preferenceProvider;
        this.function = oneArgFunction;
    }

    public MappedSequence(ElementSequence elementSequence, Function1 oneArgFunction) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(elementSequence, "sequence");
        Intrinsics.checkNotNullParameter(oneArgFunction, "transformer");
        this.source = elementSequence;
        this.function = oneArgFunction;
    }

    @Override // unnamed.ElementSequence
    public final Iterator iterator() {
        // Any kind other than 0 yields a MappedIterator, which requires the source to be an
        // ElementSequence.
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            default:
                return new MappedIterator(this);
        }
    }
}
