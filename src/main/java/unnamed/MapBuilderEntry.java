/*
 * Map.Entry view of one index in a Kotlin MapBuilder. It stores only the builder and the index and
 * reads key and value from arrays the builder returns on each call, so it reflects later changes
 * at that index. Equality and hashing follow the Map.Entry contract, and setValue writes through
 * to the builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntry implements Map.Entry, EmptyTag {
    public final MapBuilder builder;
    public final int index;

    public MapBuilderEntry(MapBuilder map, int i) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.builder = map;
        this.index = i;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) obj;
            return Intrinsics.areEqual(other.getKey(), getKey()) && Intrinsics.areEqual(other.getValue(), getValue());
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return MapBuilder.RANI2zTy(this.builder)[this.index];
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Object[] values = MapBuilder.DbXmLKN(this.builder);
        // The value array may be null; checkNotNull throws in that case instead of returning.
        Intrinsics.checkNotNull(values);
        return values[this.index];
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Object key = getKey();
        int hashCode = key != null ? key.hashCode() : 0;
        Object value = getValue();
        // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies, so it matches
        // equal entries from other maps.
        return hashCode ^ (value != null ? value.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        this.builder.Px14inA();
        // The new value goes into the array QIyHVVD9N returns, at this entry's index, and the
        // previous value is returned.
        Object[] values = this.builder.QIyHVVD9N();
        int i = this.index;
        Object obj2 = values[i];
        values[i] = obj;
        return obj2;
    }

    @Override // java.util.Map.Entry
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
