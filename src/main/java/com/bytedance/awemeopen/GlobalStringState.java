package com.bytedance.awemeopen;

/**
 * Process-wide cached text: the screen resolution (height*width) sent as ao-resolution.
 */
public final class GlobalStringState {
    public static String currentValue = "";

    private GlobalStringState() {
    }
}
