/*
 * Predicate whose test delegates to one of three static helpers, passing first, second and the
 * tested object.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateAdapter2 implements Predicate {
    // Selects the static helper that test() delegates to.
    public final int kind;
    public final Predicate first;
    public final Object second;

    /**
     * Kinds 0 and 1 cast second to Predicate. Kind 2 needs second to be a Class, which only the
     * two-argument constructor below provides.
     */
    public PredicateAdapter2(Predicate first, Predicate second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 0:
                return Predicate.wYTmP4pU(this.first, (Predicate) this.second, obj);
            case 1:
                return Predicate.tDy(this.first, (Predicate) this.second, obj);
            default:
                return IntentSanitizer.Builder.DbXmLKN((Class) this.second, this.first, obj);
        }
    }

    /**
     * Fixes kind at 2, storing the Class in second and the predicate in first, the order the kind
     * 2 branch reads them in.
     */
    public PredicateAdapter2(Class allowedClasses, Predicate predicate) {
        this.kind = 2;
        this.second = allowedClasses;
        this.first = predicate;
    }
}
