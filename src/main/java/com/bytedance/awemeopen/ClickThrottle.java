/*
 * Rejects calls within 1000 ms of the last accepted call. Only accepted calls update
 * lastClickTime, so rapid repeated taps never extend the window.
 */
package com.bytedance.awemeopen;

public final class ClickThrottle {

    public long lastClickTime = -1;
    public int clickCount;

    public final boolean isThrottled() {
        long now = System.currentTimeMillis();
        // lastClickTime starts at -1, so the first call is never throttled.
        boolean throttled = now - lastClickTime < 1000;
        if (!throttled) {
            lastClickTime = now;
        }
        return throttled;
    }

}
