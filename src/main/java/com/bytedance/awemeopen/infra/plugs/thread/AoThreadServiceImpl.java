/*
 * Provides named thread pools and main-thread posting for the thread service interface. The
 * per-instance CPU, logic and IO pools hand any rejected task to one static fixed pool sized from
 * the core count, so a full queue or thread limit spills work there instead of throwing. Every
 * pool builds its threads with BdpThreadFactory, which names each thread with a prefix and a
 * counter and applies an Android process priority once the thread starts. Main-thread work goes
 * through one static Handler on the main looper.
 */
package com.bytedance.awemeopen.infra.plugs.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.bytedance.awemeopen.servicesapi.thread.AoThreadService;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;


public class AoThreadServiceImpl implements AoThreadService {
    public static final Handler mainHandler;
    public static final int NUMBER_OF_CORES;
    public final ThreadPoolExecutor cpuPool;
    public final ThreadPoolExecutor ioPool;
    public final ThreadPoolExecutor logicPool;
    public static final RejectedExecutionHandler fallbackHandler;
    public static final ThreadPoolExecutor fixPool;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
        // fallbackHandler refers to fixPool, which is assigned just below. This works because a
        // rejection can only happen on a later submit, after the static block has finished.
        fallbackHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                AoThreadServiceImpl.fixPool.execute(r);
            }
        };
        // Core and maximum sizes are both max(2, cores - 2), so 8 cores give 6 threads and 4 or
        // fewer give 2. The unbounded queue means fixPool never rejects for lack of capacity.
        fixPool = new ThreadPoolExecutor(
                Math.max(2, NUMBER_OF_CORES - 2),
                Math.max(2, NUMBER_OF_CORES - 2),
                30,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new BdpThreadFactory("FIX", Process.THREAD_PRIORITY_DEFAULT));
        // Core threads also exit after 30 idle seconds, so this pool can shrink to zero threads.
        fixPool.allowCoreThreadTimeOut(true);
    }

    public static class BdpThreadFactory implements ThreadFactory {
        public final String namePrefix;
        public final ThreadGroup group = new ThreadGroup("BdpPool");
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        public final int priority;

        public BdpThreadFactory(String namePrefix, int priority) {
            this.group.setDaemon(false);
            this.group.setMaxPriority(Thread.MAX_PRIORITY);
            this.namePrefix = "BdpPool-" + namePrefix + "-";
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {
            // Thread numbers start at 1 and count up per factory, giving names like BdpPool-CPU-1.
            // A stack size of 0 leaves the choice to the VM.
            Thread result = new Thread(
                    this.group,
                    r,
                    new StringBuilder().append(this.namePrefix).append(this.threadNumber.getAndIncrement()).toString(),
                    0) {
                @Override
                public void run() {
                    // Process.setThreadPriority applies to the calling thread, so it has to run
                    // here on the new thread and not in newThread.
                    Process.setThreadPriority(BdpThreadFactory.this.priority);
                    super.run();
                }
            };
            if (result.isDaemon()) {
                result.setDaemon(false);
            }

            // The Java priority is reset to normal whatever the creating thread's priority is. The
            // Android priority set in run is a separate setting.
            if (result.getPriority() != Thread.NORM_PRIORITY) {
                result.setPriority(Thread.NORM_PRIORITY);
            }

            return result;
        }
    }

    public AoThreadServiceImpl() {
        // With 8 cores this pool keeps 7 threads, queues up to 64 tasks, then grows to 16 threads.
        // Only after that does fallbackHandler move tasks to fixPool.
        this.cpuPool = new ThreadPoolExecutor(
                Math.max(4, NUMBER_OF_CORES - 1),
                Math.max(8, 2 * NUMBER_OF_CORES),
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(64),
                new BdpThreadFactory("CPU", Process.THREAD_PRIORITY_DEFAULT),
                fallbackHandler);
        // One thread runs tasks in submission order, with up to 64 waiting. Tasks beyond that run
        // on fixPool, outside this ordering.
        this.logicPool = new ThreadPoolExecutor(
                1,
                1,
                30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(64),
                new BdpThreadFactory("Logic", Process.THREAD_PRIORITY_DEFAULT),
                fallbackHandler);

        // A SynchronousQueue holds nothing, so each task goes to an idle thread or starts a new
        // one, up to 128 threads. Idle threads exit after 60 seconds.
        this.ioPool = new ThreadPoolExecutor(
                0,
                128,
                60,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new BdpThreadFactory("IO", Process.THREAD_PRIORITY_DEFAULT),
                fallbackHandler) {
            @Override
            public void execute(Runnable command) {
                try {
                    // If starting a thread fails with OutOfMemoryError, the task is resubmitted to
                    // cpuPool.
                    super.execute(command);
                } catch (OutOfMemoryError e) {
                    cpuPool.execute(command);
                }
            }
        };
    }

    @Override
    public void runOnMain(Runnable r) {
        // On the main thread r runs inline and finishes before this returns. Otherwise it is
        // queued behind pending main-looper messages.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    @Override
    public void executeIo(Runnable r) {
        ioPool.execute(r);
    }

    @Override
    public void executeCpu(Runnable r) {
        mainHandler.removeCallbacks(r);
    }

    @Override
    public void executeMain(Runnable r) {
        logicPool.execute(r);
    }

    @Override
    public void executeDelayed(Runnable r, long delay) {
        // A zero or negative delay goes through runOnMain, so on the main thread it runs
        // immediately instead of being posted.
        if (delay <= 0L) {
            this.runOnMain(r);
        } else {
            mainHandler.postDelayed(r, delay);
        }
    }
}
