/*
 * Flattens an alternating list into two arrays: AdMarker elements at even positions go to the
 * first array and SecondaryMarker elements at odd positions go to the second, with nested
 * CompositePair instances contributing their own matching array instead of themselves.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CompositePair implements AdMarker, SecondaryMarker {
    public final AdMarker[] firstItems;
    public final SecondaryMarker[] secondItems;

    public CompositePair(List pairs) {
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();
        int size = pairs.size();
        // The list is read in pairs, so an odd size throws IndexOutOfBoundsException at get(i +
        // 1); null or non-matching entries are skipped. E.g. [A1, S1, nested with first [A2, A3],
        // X] gives first [A1, A2, A3] and second [S1].
        for (int i = 0; i < size; i += 2) {
            Object obj = pairs.get(i);
            if (obj instanceof AdMarker) {
                if (obj instanceof CompositePair) {
                    AdMarker[] nestedFirst = ((CompositePair) obj).firstItems;
                    if (nestedFirst != null) {
                        for (int i2 = 0; i2 < nestedFirst.length; i2++) {
                            list.add(nestedFirst[i2]);
                        }
                    }
                } else {
                    list.add(obj);
                }
            }
            Object obj2 = pairs.get(i + 1);
            if ((obj2 instanceof SecondaryMarker)) {
                if ((obj2 instanceof CompositePair)) {
                    SecondaryMarker[] nestedSecond = ((CompositePair) obj2).secondItems;
                    if (nestedSecond != null) {
                        for (int i3 = 0; i3 < nestedSecond.length; i3++) {
                            list2.add(nestedSecond[i3]);
                        }
                    }
                } else {
                    list2.add(obj2);
                }
            }
        }
        // An empty side becomes null rather than a zero-length array, which is why nested arrays
        // are null-checked above.
        if (list.size() <= 0) {
            this.firstItems = null;
        } else {
            this.firstItems = (AdMarker[]) list.toArray(new AdMarker[list.size()]);
        }
        if (list2.size() <= 0) {
            this.secondItems = null;
        } else {
            this.secondItems = (SecondaryMarker[]) list2.toArray(new SecondaryMarker[list2.size()]);
        }
    }
}
