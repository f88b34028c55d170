/*
 * A thread pool that keeps accepting and running tasks after shutdown requests, because both
 * shutdown methods are overridden to do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池, 忽略关闭请求
 */
public final class UnstoppableThreadPool extends ThreadPoolExecutor {
    static {
        new AbortPolicy();
    }

    @Override
    public final void shutdown() {}

    @Override
    public final List shutdownNow() {
        return new ArrayList<Runnable>();
    }

    public UnstoppableThreadPool(int corePool, int maximumPool, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                                 ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePool, maximumPool, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
