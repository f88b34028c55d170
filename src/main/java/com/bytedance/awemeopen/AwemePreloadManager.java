/*
 * Singleton entry point for preloading feed items. Each batch runs through a fixed converter chain
 * on an IO thread, and items the chain does not intercept are handed to a shared queue through
 * setItems. A consumer thread reads from that same queue. When no consumer is recorded, a preload
 * call creates and starts one under a lock. The array overloads forward to the list version, so
 * every path shares the same filtering and start-up.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.apps.framework.feed.preload.AosAwemeConsumerThread;
import com.bytedance.awemeopen.apps.framework.framework.preload.IAosDataPreload;
import com.bytedance.awemeopen.export.api.preload.AosAwemePreloadModel;
import com.bytedance.awemeopen.infra.base.task.AoPool;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import host.bridge.DensityUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AwemePreloadManager implements IAosDataPreload {
    public static final AwemePreloadManager INSTANCE = new AwemePreloadManager();
    /**
     * Its only bound is Integer.MAX_VALUE, so capacity does not limit it in practice. The queue
     * checker in the chain and the consumer thread both receive this same instance.
     */
    public static final ItemRepository<AosAwemePreloadModel> queue = new BoundedItemRepository<>(Integer.MAX_VALUE);
    public static final FilterChain<AosAwemePreloadModel> preloadChain;
    public static final ReentrantLock lock;
    public static volatile AosAwemeConsumerThread consumerThread;

    static {
        PreloadModelValidator preloadModelValidator = new PreloadModelValidator();
        PreloadRetryFilter preloadRetryFilter = new PreloadRetryFilter();
        PreloadQueueChecker preloadQueueChecker = new PreloadQueueChecker(queue);
        SharedDefault sharedDefault = SharedDefault.INSTANCE;
        // Converters are listed in this order: validator, retry filter, queue checker, then cache
        // checker backed by SharedDefault.INSTANCE.
        preloadChain = new FilterChain<>((List) CollectionsKt.arrayListOf(new ModelConverter[]{preloadModelValidator, preloadRetryFilter, preloadQueueChecker, new PreloadCacheChecker(sharedDefault)}), 0);
        lock = new ReentrantLock();
    }

    /**
     * The varargs array is turned into a list and then follows the list overload.
     */
    public void preload(AosAwemePreloadModel... preloadItems) {
        Intrinsics.checkNotNullParameter(preloadItems, "data");
        preload(ArraysKt.toList(preloadItems));
    }

    @Override // com.bytedance.awemeopen.apps.framework.framework.preload.IAosDataPreload
    public void preload(Object[] preloadItems) {
        // Assumes the array's runtime type is AosAwemePreloadModel[]; an Object[] of another
        // runtime type throws ClassCastException.
        preload((AosAwemePreloadModel[]) preloadItems);
    }

    @Override // com.bytedance.awemeopen.apps.framework.framework.preload.IAosDataPreload
    public void preload(List preloadItems) {
        Intrinsics.checkNotNullParameter(preloadItems, "list");
        // Filtering runs on the IO pool, so this method returns before the queue is updated. An
        // item is kept only when its InterceptResult has intercepted false. Example: three items
        // of which the chain intercepts one leave two passed to setItems.
        AoPool.executeIO((Runnable) () -> { java.util.ArrayList<AosAwemePreloadModel> passed = new java.util.ArrayList<>(); for (Object item : preloadItems) if (!preloadChain.convert((AosAwemePreloadModel) item).intercepted) passed.add((AosAwemePreloadModel) item); queue.setItems(passed); });
        // The volatile read is a lock-free check. Only when no consumer is recorded does the
        // caller enter the lock to create one.
        if (consumerThread == null) {
            ReentrantLock reentrantLock = lock;
            reentrantLock.lock();
            try {
                // ReentrantLock lets the same thread lock again. Each lock call is paired with its
                // own unlock in a finally, so the hold count returns to zero even if a step
                // throws.
                reentrantLock.lock();
                try {
                    // Inside the lock, a consumer recorded by a racing caller is interrupted and
                    // cleared before a new one is made, so at most one recorded consumer remains.
                    Thread thread = consumerThread;
                    if (thread != null) {
                        thread.interrupt();
                    }
                    consumerThread = null;
                    DensityUtils.log("停止消费Queue中的数据");
                } finally {
                    reentrantLock.unlock();
                }
                // The new thread gets the same queue the IO task fills, so it consumes the
                // filtered items.
                consumerThread = new AosAwemeConsumerThread(queue);
                Thread thread2 = consumerThread;
                if (thread2 != null) {
                    thread2.start();
                }
                DensityUtils.log("开始消费Queue中的数据");
            } finally {
                reentrantLock.unlock();
            }
        }
    }
}
