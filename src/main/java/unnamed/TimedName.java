/*
 * Mutable pair of a name and a long timestamp, with no behaviour of its own.
 */
package unnamed;

public final class TimedName {
    public String name;
    public long timestamp;
}
