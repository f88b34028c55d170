package com.bytedance.awemeopen;

/**
 * Process-wide tag and timestamp kept in static fields, shared by every caller in the process.
 */
public final class GlobalStateHolder {
    public static final GlobalStateHolder instance = new GlobalStateHolder();

    public static String tag;

    public static long timestamp;
}
