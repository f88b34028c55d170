/*
 * Plain mutable record of an event's fields with no behavior; the label, the point and both lists
 * may be null.
 */
package unnamed;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class EventRecord2 {

    @Nullable
    public String label;
    public boolean enabled;
    public byte kind;
    public boolean visible;
    @Nullable
    public GeoPoint point;
    @Nullable
    public ArrayList entries;
    @Nullable
    public ArrayList items;
    public long startTime;
    public long endTime;
    public long timestamp;
}
