/*
 * An abstract holder of run timing (start, end, running flag) plus a count and kind.
 */
package unnamed;

public abstract class TimedRecord {
    public int count;
    public long endTime;
    public int kind;
    public boolean running;
    public long startTime;
}
