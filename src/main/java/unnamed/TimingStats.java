/*
 * Abstract base with first and last seen times, a count and total milliseconds.
 */
package unnamed;

public abstract class TimingStats
{
    public long firstSeenMillis;
    public long lastSeenMillis;
    public long count;
    public long totalMillis;
}
