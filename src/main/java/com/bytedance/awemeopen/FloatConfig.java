/*
 * Static holder for a mutable scaleFactor that starts at -1, plus a singleton.
 */
package com.bytedance.awemeopen;

public final class FloatConfig {
    public static float scaleFactor = -1F;
    public static final FloatConfig INSTANCE = new FloatConfig();

}
