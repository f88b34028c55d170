/*
 * Abstract base that gives subclasses a mutable long timestamp field.
 */
package unnamed;

/**
 * 时间戳基类
 */
public abstract class TimestampedBase {
    public long timestamp;
}
