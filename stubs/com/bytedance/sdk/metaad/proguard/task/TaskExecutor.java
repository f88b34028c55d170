// Stand-in for the Meta ad SDK's internal task executor (com.bytedance.sdk.metaad.proguard.task.TaskExecutor;
// the SDK is not served): runs the work it is given on one background thread.
package com.bytedance.sdk.metaad.proguard.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
