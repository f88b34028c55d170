/*
 * One log record holding a priority, tag, message, error and two long times, plus a next link;
 * pool, poolSize and poolLock are static and shared by every entry.
 */
package unnamed;

public final class LogEntry {
    public static final Object poolLock = new Object();
    public static int poolSize;

    public static LogEntry pool;
    public LogEntry next;
    public int priority;
    public String tag;
    public String message;
    public Throwable error;
    public long timestamp;
    public long elapsed;
}
