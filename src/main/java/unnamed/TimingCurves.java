/*
 * Holds a list of items made unmodifiable or empty, together with a three-level float array. While
 * being built, it stores that array in a HexUtils cache under a key made from the array and the
 * list size.
 */
package unnamed;

import java.util.List;

public final class TimingCurves {
    public final List items;
    public final float[][][] curves;

    public TimingCurves(List list, float[][][] fArr) {
        List unmodifiableOrEmpty = ApmInsightUtils.unmodifiableOrEmpty(list);
        this.items = unmodifiableOrEmpty;
        // The key uses the size of the wrapped list, so a null list would count as size 0 if
        // unmodifiableOrEmpty returns an empty list for it.
        HexUtils.putCache("timing_curves", HexUtils.buildKey(fArr, unmodifiableOrEmpty.size()), fArr);
        this.curves = fArr;
    }
}
