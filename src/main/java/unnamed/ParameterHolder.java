/*
 * An ordered list of values looked up by type, with a cursor index for positional lookups.
 * getValue picks its strategy from useIndexed. With null, it tries the value at the cursor first
 * and falls back to the first instance of the type anywhere in the list. With true, it uses only
 * the cursor; with false, only the first-match scan. The constructor sets useIndexed to null, so
 * the combined path is the one taken.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ParameterHolder {

    /**
     * The cursor for positional lookups. It starts at 0 and only takeNextMatch advances it.
     */
    public int index;

    public final List values;
    public final Boolean useIndexed;

    /**
     * Bit 1 of the mask discards the passed list and starts with an empty one. Mask 1 with any
     * list gives an empty holder, while mask 0 keeps the list as given.
     */
    public ParameterHolder(ArrayList arrayList, int mask) {
        if ((mask & 1) != 0) {
            arrayList = new ArrayList();
        }
        Intrinsics.checkNotNullParameter(arrayList, "_values");
        this.values = arrayList;
        this.useIndexed = null;
    }

    /**
     * Gets a value matching the given type, by position or by first match.
     */
    public Object getValue(kotlin.reflect.KClass clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Object obj;
        // An empty list returns null before takeNextMatch, which would otherwise call get(0) on it
        // and throw.
        if (this.values.isEmpty()) {
            return null;
        }
        Boolean useIndexed = this.useIndexed;
        if (useIndexed == null) {
            Object nextMatch = takeNextMatch(clazz);
            obj = nextMatch == null ? findFirstMatch(clazz) : nextMatch;
        } else {
            if (Intrinsics.areEqual(useIndexed, Boolean.TRUE)) {
                return takeNextMatch(clazz);
            }
            obj = findFirstMatch(clazz);
        }
        return obj;
    }

    public final Object findFirstMatch(kotlin.reflect.KClass ca) {
        Iterator iterator = ((Iterable) this.values).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (ca.isInstance(obj)) {
                return obj;
            }
        }
        return null;
    }

    public final Object takeNextMatch(kotlin.reflect.KClass ca) {
        // The cursor is read without a range check. Take values ["a", 5] with index 0. Asking for
        // Int returns null and leaves index at 0, while asking for String returns "a" and moves
        // index to 1.
        Object obj = this.values.get(this.index);
        if (!ca.isInstance(obj)) {
            return null;
        }
        // index stops advancing once it reaches the list's last index. A null value
        // never advances it.
        if (obj != null && this.index < kotlin.collections.CollectionsKt.getLastIndex(this.values)) {
            this.index++;
        }
        return obj;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + kotlin.collections.CollectionsKt.toList((Iterable) this.values);
    }

}
