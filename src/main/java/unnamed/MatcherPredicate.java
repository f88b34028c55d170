/*
 * A predicate chosen by kind: kind 0 tests a ComponentName for equality, and any other kind tests
 * a Uri against a UriMatcher through UriMatcherCompat; the wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatcherPredicate implements Predicate {

    public final Object matcher;
    public final int kind;

    @Override
    public final boolean test(Object o) {

        switch (kind) {
            case 0:
                return ((ComponentName) matcher).equals((ComponentName) o);
            default:
                return UriMatcherCompat.lambda$asPredicate$0((UriMatcher) matcher, (Uri) o);
        }
    }

    public MatcherPredicate(Object obj, int i) {
        kind = i;
        matcher = obj;
    }

}
