/*
 * Collects non-null elements into a growable array and wraps the filled part as an ImmutableList.
 * The forceCopy flag, set by build, makes the next add write into a copy rather than into the
 * array already passed to the list factory.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ImmutableListBuilder extends ArrayBackedBuilder {
    public ImmutableListBuilder() {
        CapacityChecks.checkNonnegative(4, "initialCapacity");
        this.contents = new Object[4];
        this.size = 0;
    }

    public final ImmutableList build() {
        this.forceCopy = true;
        Object[] objArr = this.contents;
        return ImmutableList.X3utnJzBtc(this.size, objArr);
    }

    public final void add(Object e) {
        e.getClass();
        int i = this.size;
        int i2 = i + 1;
        Object[] objArr = this.contents;
        // With capacity 4 and size 4, the fifth add needs 5 slots, so the array is copied to the
        // length expandedCapacity(4, 5) returns.
        if (objArr.length < i2) {
            this.contents = Arrays.copyOf(objArr, ArrayBackedBuilder.expandedCapacity(objArr.length, i2));
            this.forceCopy = false;
        } else if (this.forceCopy) {
            this.contents = (Object[]) objArr.clone();
            this.forceCopy = false;
        }
        Object[] objArr2 = this.contents;
        int i3 = this.size;
        this.size = i3 + 1;
        objArr2[i3] = e;
    }
}
