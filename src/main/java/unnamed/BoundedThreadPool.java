/*
 * Thread pool whose shutdown calls have no effect, so once built it keeps accepting and running
 * tasks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BoundedThreadPool extends ThreadPoolExecutor {
    /**
     * Shared rejection handler for the first constructor: a task that can be neither queued nor
     * run makes execute throw RejectedExecutionException.
     */
    public static final ThreadPoolExecutor.AbortPolicy ABORT_POLICY = new ThreadPoolExecutor.AbortPolicy();

    public BoundedThreadPool(final int corePoolSize, final int maximumPoolSize, final TimeUnit timeUnit, final LinkedBlockingQueue<Runnable> linkedBlockingQueue, final ThreadFactory threadFactory) {
        // Idle threads above the core size are kept for 30 units of the given TimeUnit.
        super(corePoolSize, maximumPoolSize, 30L, timeUnit, linkedBlockingQueue, threadFactory, BoundedThreadPool.ABORT_POLICY);
    }

    // Shutdown requests are ignored.
    @Override
    public final void shutdown() {
    }

    /**
     * Returns a new empty list and stops nothing, so no pending tasks are ever handed back.
     */
    @Override
    public final List<Runnable> shutdownNow() {
        return new ArrayList<Runnable>();
    }

    public BoundedThreadPool(final int corePoolSize, final int maximumPoolSize, final long keepAliveTime, final TimeUnit timeUnit, final BlockingQueue<Runnable> workQueue, final ThreadFactory threadFactory, final RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, workQueue, threadFactory, handler);
    }
}
