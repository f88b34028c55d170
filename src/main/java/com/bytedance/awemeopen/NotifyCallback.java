/*
 * A callback notified with only an event name and no parameters.
 */
package com.bytedance.awemeopen;

public interface NotifyCallback {
    void onNotify(String event);
}
