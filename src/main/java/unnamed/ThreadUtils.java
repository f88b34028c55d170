/*
 * Shares one lazily created single-thread pool between execute and submit. It also posts work to
 * the main thread and stores a test flag in preferences on a random sample of calls.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {
    public static final Random random = new Random();
    public static volatile ThreadPoolExecutor executor;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Both methods lock the class, so the pool is created once. With one core thread and an
     * unbounded queue, tasks run one at a time in submission order.
     */
    public static synchronized void execute(Runnable runnable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        executor.execute(runnable);
    }

    public static synchronized Future submit(Callable callable) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        // Exceptions from the callable are held in the returned Future rather than thrown on the
        // worker.
        return executor.submit(callable);
    }

    public static void saveTestFlag(Context context, String flag) {
        // A null context does nothing.
        if (context == null) return;
        // Only about 5% of calls store the value.
        int value = random.nextInt(100);
        // nextInt(100) returns 0–99, so 0–4 store the value: 5 of 100 outcomes.
        if (value < 5) {
            try {
                // apply writes in the background; any exception from getting or editing the
                // preferences is caught and printed.
                context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", flag).apply();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public static void postToMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
