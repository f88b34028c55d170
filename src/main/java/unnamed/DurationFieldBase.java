/*
 * An abstract contract with no state for duration fields: adding amounts to millisecond values,
 * measuring differences and reporting a Joda DurationFieldType, unit length, precision and
 * support.
 */
package unnamed;

import org.joda.time.DurationFieldType;

public abstract class DurationFieldBase
        implements Comparable {
    public abstract long add(int i, long j);

    public abstract long addDuration(long j, long j2);

    public abstract int getDifferenceAsInt(long j, long j2);

    public abstract long getDifferenceMillis(long j, long j2);

    public abstract DurationFieldType getType();

    public abstract long getUnitMillis();

    public abstract boolean isPrecise();

    public abstract boolean isSupported();
}
