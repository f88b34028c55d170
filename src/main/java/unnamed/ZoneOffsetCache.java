/*
 * Caches time-zone data for a chain of periods, each starting at startMillis and ending where next
 * begins. A lookup passes forward along the chain to the last node whose start is at or before the
 * given time. That node computes the value once, at its own start, and reuses it.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class ZoneOffsetCache {
    public final DateTimeZone zone;
    public final long startMillis;
    /**
     * Integer.MIN_VALUE marks an offset that has not been computed yet.
     */
    public int offsetCache = Integer.MIN_VALUE;
    public int standardOffsetCache = Integer.MIN_VALUE;
    public String nameCache;
    public ZoneOffsetCache next;

    public ZoneOffsetCache(long time, DateTimeZone zone) {
        this.startMillis = time;
        this.zone = zone;
    }

    public final int getOffset(long millis) {
        // With nodes at 0 and 1000, getOffset(1500) is answered by the second node, while
        // getOffset(500) or any time before 0 is answered by the first.
        if (this.next != null && millis >= this.next.startMillis) {
            return this.next.getOffset(millis);
        } else {
            if (this.offsetCache == Integer.MIN_VALUE) {
                this.offsetCache = this.zone.getOffset(this.startMillis);
            }

            return this.offsetCache;
        }
    }

    public final String getName(long millis) {
        if (this.next != null && millis >= this.next.startMillis) {
            return this.next.getName(millis);
        } else {
            if (this.nameCache == null) {
                this.nameCache = this.zone.getNameKey(this.startMillis);
            }

            return this.nameCache;
        }
    }

    public final int getStandardOffset(long millis) {
        if (this.next != null && millis >= this.next.startMillis) {
            return this.next.getStandardOffset(millis);
        } else {
            if (this.standardOffsetCache == Integer.MIN_VALUE) {
                this.standardOffsetCache = this.zone.getStandardOffset(this.startMillis);
            }

            return this.standardOffsetCache;
        }
    }
}
