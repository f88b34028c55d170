/*
 * Runs every command on the main thread by posting it to a main-looper handler. Mode only decides
 * whether a null check runs first.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final int mode;

    public MainThreadExecutor(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.handler = new Handler(Looper.getMainLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public void execute(Runnable runnable) {
        Handler handler = this.handler;
        if (mode == 0) {
            // Mode 0 rejects a null command here; other modes hand it to post unchecked.
            Intrinsics.checkNotNullParameter(runnable, "command");
            // Posting always queues the command, so it runs later even when execute is called on
            // the main thread.
            handler.post(runnable);
        } else {
            handler.post(runnable);
        }
    }
}
