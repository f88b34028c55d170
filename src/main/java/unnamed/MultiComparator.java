/*
 * Orders two objects by a rule chosen through comparatorType, fixed at construction and 1 by
 * default. Type 1 orders files by last-modified time, oldest first; type 2 compares the RANI2zTy
 * fields; type 3 uses natural ordering; values other than 0 to 3 compare the longValue of each
 * Pair's RANI2zTy().
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class MultiComparator implements Comparator {
    public int comparatorType;

    public MultiComparator() {
        this(1);
    }

    public MultiComparator(int type) {
        comparatorType = type;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Objects that do not match the chosen rule's type throw ClassCastException at the casts.
        switch (comparatorType){
            case 0:
                CommonUtils.requireNullCast(first);
                CommonUtils.requireNullCast(second);
                throw null;
            case 1:
                final File t1 = (File)first;
                final File t2 = (File)second;
                long d1 = t1.lastModified();
                long d2 = t2.lastModified();
                if(d1 < d2)
                    return -1;
                else if(d1 == d2)
                    return 0;
                else
                    return 1;
            case 2:
                com.facebook.keyframes.model.RANI2zTy s1 = (com.facebook.keyframes.model.RANI2zTy)first;
                com.facebook.keyframes.model.RANI2zTy s2 = (com.facebook.keyframes.model.RANI2zTy)second;
                return s1.RANI2zTy.compareTo(s2.RANI2zTy);
            case 3:
                return ((Comparable)first).compareTo((Comparable)second);
            default:
                Long zIndex1 = ((Number)((Pair)first).RANI2zTy()).longValue();
                Long zIndex2 = ((Number)((Pair)second).RANI2zTy()).longValue();
                // Equal values give 0, otherwise the Long comparison applies; for example, 3
                // against 7 gives a negative result.
                return zIndex1.longValue() != zIndex2.longValue()? ((Comparable)zIndex1).compareTo(zIndex2) : 0;
        }
    }
}
