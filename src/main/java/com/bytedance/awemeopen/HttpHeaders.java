/*
 * Ordered, multi-valued HTTP header list with case-insensitive lookup. A Builder collects entries
 * and allows repeated names; build wraps its list into an HttpHeaders. getValues and
 * getJoinedValue then return every value whose name matches the key ignoring case, in insertion
 * order. Entry names and values are never null because HeaderEntry checks both.
 */
package com.bytedance.awemeopen;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class HttpHeaders {
    public static final EmptyMarker EMPTY_MARKER = new EmptyMarker();
    /**
     * Built from a fresh Builder, so it starts with no entries.
     */
    public static final HttpHeaders EMPTY = new Builder().build();
    public final List<HeaderEntry> entries;

    public HttpHeaders(List<HeaderEntry> entries) {
        this.entries = entries;
    }

    /**
     * Static accessor that Builder(HttpHeaders) uses to copy another instance's entries.
     */
    public static final List getEntries(HttpHeaders headers) {
        return headers.entries;
    }

    @Override
    public String toString() {
        return this.entries.toString();
    }

    public final String getJoinedValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Joins with ';' and no spaces; a missing header gives an empty string. Example: entries
        // Accept: a and accept: b with key ACCEPT give "a;b".
        return android.text.TextUtils.join(";", getValues(key));
    }

    public final List<String> getValues(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Iterable iterable = this.entries;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            // ignoreCase is true, so Content-Type matches content-type.
            if (StringsKt.equals(((HeaderEntry) obj).name, key, true)) {
                arrayList.add(obj);
            }
        }
        // Presized to the number of matches; the default of 10 applies only to iterables that are
        // not collections.
        ArrayList<String> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((HeaderEntry) it.next()).value);
        }
        // Returns a new list, so changing it leaves the headers untouched.
        return arrayList2;
    }

    /**
     * One name/value pair. Its equals and hashCode are case-sensitive on both parts, unlike header
     * lookup.
     */
    public static final class HeaderEntry {
        public final String name;
        public final String value;

        public HeaderEntry(String name, String value) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return new StringBuilder("{").append(this.name).append(": ").append(this.value).append('}').toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof HeaderEntry)) {
                    return false;
                }
                HeaderEntry that = (HeaderEntry) obj;
                return Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.value, that.value);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String name = this.name;
            int result = (name != null ? name.hashCode() : 0) * 31;
            String value = this.value;
            return result + (value != null ? value.hashCode() : 0);
        }
    }

    public static final class Builder {
        public final List<HeaderEntry> entries;

        public Builder() {
            this.entries = new ArrayList<>();
        }

        /**
         * Appends without removing anything, so the same name can appear several times.
         */
        public final Builder add(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.entries.add(new HeaderEntry(key, value));
            return this;
        }

        public final Builder set(String key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            // Removal runs first, so set leaves exactly one entry for the name. Example: after
            // add("Accept", "a"), set("accept", "x") leaves only accept: x, since removal ignores
            // case and the new entry keeps the given case.
            remove(key);
            add(key, value);
            return this;
        }

        public Builder(HttpHeaders httpHeaders) {
            Intrinsics.checkNotNullParameter(httpHeaders, "headers");
            // Copies the entries into a new list, so edits through this builder do not reach the
            // source headers.
            this.entries = new ArrayList<>(HttpHeaders.getEntries(httpHeaders));
        }

        public final Builder remove(String key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Iterator.remove deletes entries during the scan; calling remove on the list inside a
            // for-each loop would throw ConcurrentModificationException.
            Iterator<HeaderEntry> it = this.entries.iterator();
            while (it.hasNext()) {
                if (StringsKt.equals(it.next().name, key, true)) {
                    it.remove();
                }
            }
            return this;
        }

        public final HttpHeaders build() {
            // Passes the builder's own list without copying, so later calls on this builder also
            // change the built headers.
            return new HttpHeaders(this.entries);
        }

        public final Builder addAll(Map<String, String> map) {
            Intrinsics.checkNotNullParameter(map, "map");
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                // Appends in the map's iteration order without removing existing names. A null key
                // or value fails HeaderEntry's null check.
                this.entries.add(new HeaderEntry(next.getKey(), next.getValue()));
            }
            return this;
        }
    }

    public static final class EmptyMarker {
    }
}
