/*
 * A map entry node that sits both in a binary tree, through left, right, parent and height, and in
 * a circular doubly linked list, through prev and next. An instance made with no arguments is a
 * header that links to itself. The other constructor splices each new node in between two given
 * neighbours. Equality and hashCode follow the Map.Entry contract on key and value.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public LinkedEntry left;
    public Object value;
    public LinkedEntry right;
    public final Object key;
    public LinkedEntry prev;
    public LinkedEntry next;
    public LinkedEntry parent;
    public int height;

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        // The capacity is the key text plus '=' plus the value text, so the builder never has to
        // grow.
        StringBuilder sb = new StringBuilder(valueOf2.length() + valueOf.length() + 1);
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }

    public Object setValue(Object value) {
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public LinkedEntry() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * Both neighbours must be non-null. Passing the header as both prev and next makes a ring of
     * header and new node. New nodes start as leaves of height 1.
     */
    public LinkedEntry(LinkedEntry parent, Object key, LinkedEntry next, LinkedEntry prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public boolean equals(Object o) {
        boolean z = false;
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object obj = this.key;
        if ((obj == null ? entry.getKey() == null : obj.equals(entry.getKey())) && ((obj = this.value) != null ? obj.equals(entry.getValue()) : entry.getValue() == null)) {
            z = true;
        }
        return z;
    }

    public int hashCode() {
        int hashCode;
        Object obj = this.key;
        int i = 0;
        if (obj == null) {
            hashCode = 0;
        } else {
            hashCode = obj.hashCode();
        }
        obj = this.value;
        if (obj != null) {
            i = obj.hashCode();
        }
        // The XOR of key and value hashes, with null counting as 0, matches what other Map.Entry
        // implementations produce for the same pair.
        return hashCode ^ i;
    }
}
