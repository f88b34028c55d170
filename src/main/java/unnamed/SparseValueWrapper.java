/*
 * Collects int-keyed values in a SparseArray and turns them into a SparseValueSet, optionally
 * paired with a ValueSet given through the of factory. Callers create a wrapper with a factory,
 * add entries with the put methods, then call build. The other factories leave the ValueSet null.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class SparseValueWrapper {
    /**
     * Built once at class load from a zero-capacity wrapper, so it holds no entries and a null
     * ValueSet.
     */
    public static final SparseValueSet
    EMPTY_VALUES = SparseValueWrapper.withCapacity(0).build();

    public static final DefaultInstanceHolder
    DEFAULT_INSTANCE = new DefaultInstanceHolder();
    public final SparseArray
    sparseArray;
    public ValueSet valueSet;


    public SparseValueWrapper(SparseArray sparseArray, ValueSet valueSet) {
        this.sparseArray = sparseArray;
        this.valueSet = valueSet;
    }

    public SparseValueWrapper(SparseArray sparseArray) {
        this.sparseArray = sparseArray;
    }


    public static final SparseValueWrapper of(ValueSet valueSet) {
        return new SparseValueWrapper(new SparseArray(), valueSet);
    }

    public static final SparseValueWrapper empty() {
        return new SparseValueWrapper(new SparseArray());
    }

    public static final SparseValueWrapper withCapacity(int n) {
        return new SparseValueWrapper(new SparseArray(n));
    }


    public final SparseValueSet build() {
        return new SparseValueSet(sparseArray, valueSet);
    }

    /**
     * Each put stores the value under the int key and replaces any earlier value for that key;
     * primitives are boxed.
     */
    public final void putInt(int i, int i2) {
        sparseArray.put(i, i2);
    }

    public final void putLong(int i, long j) {
        sparseArray.put(i, j);
    }

    public final void putString(int i, String value) {
        sparseArray.put(i, value);
    }

    public final void putBoolean(int i, boolean value) {
        sparseArray.put(i, value);
    }

    public final void putObject(int i, Object value) {
        sparseArray.put(i, value);
    }
}
