/*
 * Natural-order comparator for Comparable values, shared as a single instance; reversing it yields
 * the standard reverse natural order rather than a wrapper around this one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class ComparableOrder implements Comparator {
    public static final ComparableOrder INSTANCE = new ComparableOrder();

    @Override
    public final Comparator reversed() {
        return kotlin.comparisons.ComparisonsKt.reverseOrder();
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // Both arguments must be non-null Comparables: null fails these checks, and any other type
        // fails the casts above.
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
}
