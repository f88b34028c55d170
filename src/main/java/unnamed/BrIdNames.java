package unnamed;

import android.util.SparseArray;

/**
 * Names of the data-binding BR ids of this module (only _all: its layouts declare no variables).
 */
public abstract class BrIdNames {
    public static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
