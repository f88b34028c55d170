/*
 * Mutable pair of start and end values.
 */
package com.bytedance.awemeopen;

public final class TimeRange2 {
    public long start;
    public long end;
}
