package com.bytedance.awemeopen;

import java.util.concurrent.ConcurrentHashMap;

/** Upload tasks by id while they are queued or running; UploadQueueAction drops its id when done. */
public final class UploadTaskRegistry {
    public static final ConcurrentHashMap<Integer, UploadTask2> registry = new ConcurrentHashMap<>();
}
