/*
 * Exposes a map's values as a Collection whose behavior switches on wYTmP4pU: 0 when built over a
 * CompactHashMap, 1 when built over any other Map. Each override checks that mode and either uses
 * the backing map directly or falls back to AbstractCollection's iterator-based defaults. Changes
 * made through the collection write through to the backing map. In mode 1, removals that the
 * iterator cannot perform are redone by scanning entrySet and deleting by key.
 */
package com.google.common.collect;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import unnamed.ApmInsightUtils;
import unnamed.IteratorWrapper;

public final class JmLrxx70x extends AbstractCollection {

    /**
     * Mode flag set once by the constructor: 0 for the CompactHashMap constructor and 1 for the
     * Map constructor, and each switch below handles one listed case and sends everything else to
     * default.
     */
    public final int wYTmP4pU;
    public final Map DbXmLKN;

    public JmLrxx70x(Map map) {
        this.wYTmP4pU = 1;
        // A null map throws NullPointerException here instead of on first use; the CompactHashMap
        // constructor has no such check.
        map.getClass();
        this.DbXmLKN = (Map) map;
    }

    public JmLrxx70x(CompactHashMap backing) {
        this.wYTmP4pU = 0;
        this.DbXmLKN = backing;
    }

    @Override
    public final void clear() {
        switch (wYTmP4pU) {
            case 0:
                ((CompactHashMap) this.DbXmLKN).clear();
                break;
            default:
                this.DbXmLKN.clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (wYTmP4pU) {
            case 1:
                // Mode 1 asks the map for containsValue instead of walking the iterator as
                // AbstractCollection.contains does.
                return this.DbXmLKN.containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (wYTmP4pU) {
            case 1:
                return this.DbXmLKN.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (wYTmP4pU) {
            case 0:
                CompactHashMap events = (CompactHashMap) this.DbXmLKN;
                // A null backing map fails here with NullPointerException, since mode 0 never
                // checked it at construction.
                events.getClass();
                return new d67lm8z(events, 2);
            default:
                Iterator it = this.DbXmLKN.entrySet().iterator();
                return new IteratorWrapper(it);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (wYTmP4pU) {
            case 1:
                // super.remove goes through iterator().remove(); if that throws
                // UnsupportedOperationException, the entry set is scanned, only the first entry
                // whose value matches is deleted by key, and the method returns at once so
                // iteration never continues after the map changes.
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException unused) {
                    for (Map.Entry entry : (Set<Map.Entry>) this.DbXmLKN.entrySet()) {
                        if (ApmInsightUtils.objectsEqual(obj, entry.getValue())) {
                            this.DbXmLKN.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (wYTmP4pU) {
            case 1:
                try {
                    // getClass makes a null collection throw NullPointerException.
                    collection.getClass();
                    return super.removeAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Matching keys are collected first and removed afterward so the map is not
                    // changed while entrySet is iterated; for example {a=1, b=2, c=1} with [1]
                    // collects {a, c}, removes both and returns true.
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.DbXmLKN.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return this.DbXmLKN.keySet().removeAll(set);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (wYTmP4pU) {
            case 1:
                try {
                    collection.getClass();
                    return super.retainAll((Collection) collection);
                } catch (UnsupportedOperationException unused) {
                    // Keeps only keys whose value is in collection: {a=1, b=2} with [2] collects
                    // {b}, so retainAll on keySet drops a and returns true.
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) this.DbXmLKN.entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return this.DbXmLKN.keySet().retainAll(set);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public final int size() {
        switch (wYTmP4pU) {
            case 0:
                // Mode 0 reads CompactHashMap's MFA1Nj field directly instead of calling size().
                return ((CompactHashMap) this.DbXmLKN).MFA1Nj;
            default:
                return this.DbXmLKN.size();
        }
    }
}
