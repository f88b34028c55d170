/*
 * A collection view over a multimap whose mode picks the view: mode 0 shows the values and any
 * other mode shows key-value entries. Membership, iteration, removal, clearing and size all go to
 * the backing map, so changes through this view write straight into the multimap, and changes to
 * the map show up here.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapCollection extends AbstractCollection {

    public final MapMultiMap map;
    public final int mode;

    public MapCollection(MapMultiMap map, int mode) {
        this.mode = mode;
        this.map = map;
    }


    /**
     * Looks up the value collection stored under the entry's key and checks whether it holds the
     * entry's value; anything that is not a Map.Entry, or a key with no collection, gives false.
     */
    public final boolean containsEntry(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            Object k = entry.getKey();
            Object v = entry.getValue();
            Collection collection = (Collection) this.map.asMap().get(k);
            return collection != null && collection.contains(v);
        } else {
            return false;
        }
    }

    /**
     * Removes only the single key-value pair from the multimap, leaving other values under the
     * same key in place.
     */
    public final boolean removeEntry(Object entry) {
        if (entry instanceof Map.Entry) {
            Map.Entry e = (Map.Entry) entry;
            Object key = e.getKey();
            Object value = e.getValue();
            return this.map.remove(key, value);
        }
        return false;
    }

    public final void clearMap() {
        map.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // Mode 0 checks values across all keys; every other mode treats the argument as an entry.
        switch (mode) {
            default:
                return containsEntry(o);
            case 0:
                return map.containsValue(o);
        }
    }


    @Override
    public final Iterator iterator() {
        MapMultiMap multiMap;
        int i = mode;
        switch (i) {
            case 0:
                multiMap = map;
                return multiMap.valueIterator();
            default:
                multiMap = map;
                return multiMap.entryIterator();
        }
    }


    @Override
    public final boolean remove(Object entry) {
        // Only mode 1 removes an entry directly; the inherited remove walks this view's iterator
        // and removes the first equal element through it.
        switch (mode) {
            case 1:
                return removeEntry(entry);
            default:
                return super.remove(entry);
        }
    }

    @Override
    public final void clear() {
        // Both branches empty the whole backing map, so clearing either view removes every key and
        // value.
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                clearMap();
                return;
        }
    }

    @Override
    public final int size() {
        // Both branches report the multimap's size, so the values view and the entries view always
        // have the same count.
        BaseMultiMap multimap;
        int size;
        int i = mode;
        switch (i) {
            default:
                multimap = map;
                size = multimap.size();
                return size;
            case 1:
                multimap = map;
                size = multimap.size();
                return size;
        }
    }


}
