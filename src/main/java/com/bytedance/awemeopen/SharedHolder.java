/*
 * Singleton holding a static, settable PerfTrace provider.
 */
package com.bytedance.awemeopen;

public final class SharedHolder {
    public static PerfTrace provider;
    public static final SharedHolder INSTANCE = new SharedHolder();

}
