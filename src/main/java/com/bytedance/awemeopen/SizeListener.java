/*
 * A listener for width and height changes that also exposes start, with a delay and duration, and
 * stop.
 */
package com.bytedance.awemeopen;

public interface SizeListener {
    void onSizeChanged(int width, int height);

    void start(int delay, int duration);

    void stop();
}
