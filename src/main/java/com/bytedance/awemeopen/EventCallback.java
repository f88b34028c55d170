/*
 * A callback that receives an event name together with a map of its parameters.
 */
package com.bytedance.awemeopen;

public interface EventCallback {
    void onEvent(String event, java.util.Map<String, ? extends Object> params);
}
