/*
 * Holds a settable timestamp and sequence number and returns them through TimedEntry's getters.
 */
package unnamed;

public final class TimedSample implements TimedEntry {
    public long timestamp;
    public int sequence;

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getSequence() {
        return this.sequence;
    }
}
