package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that gives every thread the same fixed name, so all threads
 * it creates share one name.
 */
public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.threadName);
    }
}
