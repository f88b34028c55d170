/*
 * androidx Predicate whose test dispatches on kind. Kind 0 passes the stored value and the tested
 * object to Predicate.I5, and any other kind goes to Predicate.RANI2zTy.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object value;

    public PredicateAdapter(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                return Predicate.I5(obj2, obj);
            default:
                // Every non-zero kind lands here, so value must be a Predicate, or the cast throws
                // ClassCastException.
                return Predicate.RANI2zTy((Predicate) obj2, obj);
        }
    }
}
