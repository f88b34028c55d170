/*
 * Background thread that repeatedly asks a shared repository for a batch of preload models,
 * passing 20, and hands each batch to the subclass's consumeBatch. Each thread is named with a
 * running counter. The loop keeps going until an InterruptedException reaches it.
 */
package com.bytedance.awemeopen;

import android.os.SystemClock;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PreloadModelConsumerThread<PRELOAD_MODEL extends PriorityNode<PRELOAD_MODEL>> extends Thread {
    /**
     * A static counter that each constructor reads and then increments, giving successive threads
     * the suffixes 0, 1, 2 and so on.
     */
    public static int threadCount;

    public final ItemRepository<PRELOAD_MODEL> queue;

    public PreloadModelConsumerThread(ItemRepository<PRELOAD_MODEL> producerConsumerQueue) {
        super();
        Intrinsics.checkNotNullParameter(
                producerConsumerQueue,
                "producerConsumerQueue");
        ItemRepository<PRELOAD_MODEL> itemRepository =
                producerConsumerQueue;
        queue = itemRepository;
        setName("aos-preload-model-consumer-thread-" + threadCount);
        threadCount += 1;
    }

    public abstract void consumeBatch(List<? extends PRELOAD_MODEL> models);

    @Override
    public void run() {
        super.run();
        ViewUtils2.log(getName() + " start process queue data");
        while (true) {
            try {
                long l = SystemClock.elapsedRealtime();
                List batch = queue.getItems(20);
                consumeBatch(batch);
                long v = SystemClock.elapsedRealtime();
                // Keep at least one second between batches
                boolean underOneSecond = v - l < 1000L;
                if (underOneSecond) {
                    // If a batch took 300 ms the thread sleeps 700 ms, so batches start at most
                    // once per second; a batch that takes longer is followed immediately by the
                    // next one.
                    sleep(1000L - (v - l));
                }
            } catch (InterruptedException e) {
                ViewUtils2.log(getName() + " been interrupted");
                break;
            }
        }
    }
}
