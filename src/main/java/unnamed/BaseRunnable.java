/*
 * Abstract Runnable base that exposes DefaultScheduler.instance as a shared static scheduler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseRunnable implements Runnable {
    public static final BoundedThreadPool scheduler = DefaultScheduler.instance;

    static {
        new AtomicInteger();
    }
}
