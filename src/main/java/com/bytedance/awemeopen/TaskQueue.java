/*
 * A class with a no-argument constructor and no fields.
 */
package com.bytedance.awemeopen;

import java.util.LinkedList;

public final class TaskQueue {
    public TaskQueue() {
        new LinkedList<>();
    }
}
