/*
 * Single shared CachePool instance, created eagerly when the class loads.
 */
package com.bytedance.awemeopen;

public final class SharedDefault extends CachePool{
    public static final SharedDefault INSTANCE;

    static {
        SharedDefault instance = new SharedDefault();
        INSTANCE = instance;
    }
}
