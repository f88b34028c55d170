package com.bytedance.awemeopen;

public interface EventCallback {
    /**
     * Receives one event name as a string.
     */
    void onEvent(String event);
}
