/*
 * Pairs a stored value with a millisecond time in two mutable public fields.
 */
package unnamed;

public final class TimedValue {
    public StoredValue value;
    public long timeMillis;
}
