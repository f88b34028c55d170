package com.bytedance.awemeopen;

/**
 * Accepts LoginInfoContext items one at a time and can drop all of them with clear.
 */
public interface TaskQueue2 {
    void add(LoginInfoContext loginInfoContext);

    void clear();
}
