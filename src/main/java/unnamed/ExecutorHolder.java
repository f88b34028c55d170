/*
 * Provides a shared main-thread handler, a lazily created cached thread pool kept in a nested map,
 * and a helper that runs code on the main thread. The main-thread helper runs work at once when
 * already there and posts it otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public abstract class ExecutorHolder {
    public static Object callback = null; // a ThreadCallback no file holds; nothing reads it
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Maps Integer keys to inner maps of executors; getExecutor reads and fills it only while
     * holding this map's lock.
     */
    public static final HashMap serviceCache = new HashMap();
    public static final ConcurrentHashMap threadCache = new ConcurrentHashMap();

    static {
        Runtime.getRuntime().availableProcessors();
        new Timer();
    }

    // The executor is created once and kept in serviceCache under key -2, slot 5.
    public static ExecutorService getExecutor() {
        HashMap cache = serviceCache;
        ExecutorService service;
        // Holding the lock means two threads cannot both create a pool for the same slot. The keys
        // are boxed Integers, so a lookup with a Long key would not match.
        synchronized (cache) {
            Map pool = (Map) cache.get(-2);
            // The first call creates both the inner map and the pool.
            if (pool == null) {
                ConcurrentHashMap newPool = new ConcurrentHashMap();
                service = java.util.concurrent.Executors.newCachedThreadPool();
                newPool.put(5, service);
                cache.put(-2, newPool);
            } else {
                service = (ExecutorService) pool.get(5);
                // An inner map without slot 5 gets a new pool added instead of being replaced, so
                // other slots in it survive.
                if (service == null) {
                    service = java.util.concurrent.Executors.newCachedThreadPool();
                    pool.put(5, service);
                }
            }
        }
        return service;
    }

    public static void runOnMain(Runnable runnable) {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread the runnable finishes before this returns. Elsewhere it is only
        // queued, so the caller cannot assume it has run.
        if (looper == mainLooper) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
