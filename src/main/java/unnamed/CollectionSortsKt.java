/*
 * Sorts a list in place, either by natural order or by a given comparator, and skips lists too
 * short to need sorting.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class CollectionSortsKt {
    public static final void sort(@NonNull List list) {
        // Lists of size zero or one are left untouched. Longer lists need mutually comparable
        // elements.
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    public static final void sortWith(@NonNull List list, @NonNull Comparator comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
