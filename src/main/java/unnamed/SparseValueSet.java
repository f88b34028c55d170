/*
 * Read-only typed view of a SparseArray, with an optional fallback ValueSet consulted for keys the
 * array lacks. Each getter looks in the array first; a missing or null entry goes to the fallback,
 * otherwise a ValueGetter entry is unwrapped and the value is returned only if it has exactly the
 * requested type, else the default. keys merges both key sets and records their count for size.
 */
package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashSet;
import java.util.Set;

public final class SparseValueSet implements ValueSet {

    /**
     * May be null, in which case lookups end at the array.
     */
    public final ValueSet fallback;
    public final SparseArray array;
    /**
     * -1 means not yet counted; size fills it on first use and later calls reuse it, so it changes
     * only when keys is called again.
     */
    public int keyCount = -1;

    public SparseValueSet(SparseArray array, ValueSet fallback) {
        this.array = array;
        this.fallback = fallback;
    }

    @Override
    public final boolean isEmpty() {
        return size() <= 0;
    }

    @Override
    public final Set keys() {
        final int size = array.size();
        // A HashSet counts a key held by both sources once: array keys 1 and 2 plus fallback keys
        // 2 and 3 give a size of 3.
        Set keys = new HashSet<>();
        for (int i = 0; i < size; i++) {
            keys.add(array.keyAt(i));
        }

        if (fallback != null) {
            keys.addAll(fallback.keys());
        }

        keyCount = keys.size();
        return keys;
    }

    @Override
    public final int size() {
        if (keyCount < 0) {
            keys();
        }
        return keyCount;
    }

    @Override
    public final boolean containsKey(int key) {
        // A key stored with a null value still counts as present here, although the value getters
        // treat it as missing.
        int index = array.indexOfKey(key);
        if (index < 0 && fallback != null) {
            return fallback.containsKey(key);
        }
        return index >= 0;
    }

    @Override
    public final boolean booleanValue(int key, boolean defValue) {
        Object obj = array.get(key);
        // Null means absent or stored as null; both defer to the fallback when there is one.
        if (obj == null && fallback != null) {
            return fallback.booleanValue(key, defValue);
        }
        // A ValueGetter is resolved at read time; if it yields null or another type, the default
        // is returned without asking the fallback.
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        return (obj instanceof Boolean) ? (Boolean) obj : defValue;
    }

    @Override
    public final boolean booleanValue(int key) {
        return booleanValue(key, false);
    }

    @Override
    public final int intValue(int key, int defValue) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.intValue(key, defValue);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        // No widening is done: a stored Long or Short under this key gives defValue.
        return (obj instanceof Integer) ? (Integer) obj : defValue;
    }

    @Override
    public final int intValue(int key) {
        return intValue(key, 0);
    }

    @Override
    public final long longValue(int key, long defValue) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.longValue(key, defValue);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        return (obj instanceof Long) ? (Long) obj : defValue;
    }

    @Override
    public final long longValue(int key) {
        return longValue(key, 0);
    }

    @Override
    public final float floatValue(int key, float defValue) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.floatValue(key, defValue);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        return (obj instanceof Float) ? (Float) obj : defValue;
    }

    @Override
    public final float floatValue(int key) {
        return floatValue(key, 0F);
    }

    @Override
    public final double doubleValue(int key) {
        // Unlike the other getters there is no default argument, so a miss or a wrong type gives
        // 0.0.
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.doubleValue(key);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        return (obj instanceof Double) ? (Double) obj : 0D;
    }

    @Override
    public final String stringValue(int key, String defValue) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.stringValue(key, defValue);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        return (obj instanceof String) ? (String) obj : defValue;
    }

    @Override
    public final String stringValue(int key) {
        return stringValue(key, null);
    }

    @Override
    public final <T> T objectValue(int key, Class<T> cls) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.objectValue(key, cls);
        }
        if (obj instanceof ValueGetter) {
            obj = ((ValueGetter) obj).get();
        }
        // A null from a ValueGetter or a value of another class both give null.
        return cls.isInstance(obj) ? (T) obj : null;
    }

    @Override
    public final <T> T[] arrayValue(int key, Class<T> cls) {
        Object obj = array.get(key);
        if (obj == null && fallback != null) {
            return fallback.arrayValue(key, cls);
        }

        if (obj == null) {
            return null;
        }

        // ValueGetter entries are not unwrapped here, so only a stored array can match.
        Class<?> objCls = obj.getClass();
        // The component type must be assignable to cls: a String[] matches Object.class, but an
        // int[] never matches Integer.class, since int.class is not assignable to it.
        if (objCls.isArray() && cls.isAssignableFrom(objCls.getComponentType())) {
            return (T[]) obj;
        }

        return null;
    }
}
