package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that passes the same fixed name to Util.RANI2zTy for every thread, so all threads
 * it creates share one name.
 */
public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return Util.RANI2zTy(runnable, this.threadName);
    }
}
