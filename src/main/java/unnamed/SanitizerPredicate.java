/*
 * Adapts one of eleven static IntentSanitizer.Builder tests, chosen by type, to the Predicate
 * interface.
 */
package unnamed;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    public final int type;

    /**
     * type is fixed at construction, so one instance always applies the same test.
     */
    public SanitizerPredicate(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(Object value) {
        // Cases other than 8 and 10 cast value to the type their test takes, so a value of another
        // type throws ClassCastException, while null passes the cast. Any type outside 0 to 10
        // falls back to Predicate.DbXmLKN.
        switch (type) {
            case 0:
                return IntentSanitizer.Builder.Goo4U6((String) value);
            case 1:
                return IntentSanitizer.Builder.zax4Y((Uri) value);
            case 2:
                return IntentSanitizer.Builder.tDy((String) value);
            case 3:
                return IntentSanitizer.Builder.MFA1Nj((String) value);
            case 4:
                return IntentSanitizer.Builder.PaLFc((String) value);
            case 5:
                return IntentSanitizer.Builder.RANI2zTy((ComponentName) value);
            case 6:
                return IntentSanitizer.Builder.vqAXsI1xN((Uri) value);
            case 7:
                return IntentSanitizer.Builder.r9stbM0DZa((ClipData) value);
            case 8:
                return IntentSanitizer.Builder.PvX(value);
            case 9:
                return IntentSanitizer.Builder.OClwxoWS((ComponentName) value);
            case 10:
                return IntentSanitizer.Builder.Px14inA(value);
            default:
                return Predicate.DbXmLKN(value);
        }
    }
}
