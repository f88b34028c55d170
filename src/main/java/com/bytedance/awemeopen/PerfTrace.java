/*
 * A named timing record holding start and end times and a count.
 */
package com.bytedance.awemeopen;

public final class PerfTrace {
    public long endTime;
    public long startTime;
    public int count;
    public String name = "";
}
