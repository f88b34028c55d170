package com.bytedance.awemeopen;

/**
 * Holds a start and an end time; nothing enforces their order.
 */
public final class TimeRange {
    public long endTime;
    public long startTime;
}
