package com.bytedance.awemeopen;

/**
 * Process-wide nullable Integer kept in a static field; it stays null until assigned.
 */
public final class SharedIntegerHolder {
    public static final SharedIntegerHolder instance = new SharedIntegerHolder();

    public static Integer value;
}
