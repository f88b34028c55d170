/*
 * Holds a shared static table of five rows, each with three longs, along with per-instance fields
 * for a task, a name, timing values, counts and a priority; the shown code assigns none of the
 * instance fields.
 */
package unnamed;

public final class RetryPolicy {
    public static final long[][] backoffTable;

    static {
        backoffTable = new long[][]{
                new long[]{120000L, 0L, 12L},
                new long[]{120000L, 5L, 1L},
                new long[]{240000L, 5L, 1L},
                new long[]{480000L, 4L, 1L},
                new long[]{960000L, 2L, 1L},
        };
    }

    public DeviceContext task;
    public String name;
    public long timeoutMillis;
    public int retryCount;
    public int attemptLimit;
    public long delayMillis;
    public int priority;
}
