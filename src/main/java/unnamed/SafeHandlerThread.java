package unnamed;

import android.os.HandlerThread;

/**
 * 安全处理线程
 */
public final class SafeHandlerThread extends HandlerThread {

    public SafeHandlerThread(String str) {
        super(str);
    }

    /**
     * Runs the looper and swallows anything it throws.
     */
    @Override
    public final void run() {
        // A throwable never reaches the uncaught-exception handler; the thread just ends.
        try {
            super.run();
        } catch (Throwable th) {
        }
    }
}
