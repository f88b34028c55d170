package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a zero-argument function be posted wherever a Runnable is expected.
 */
public final class CallbackRunnable implements Runnable {
    public final ZeroArgFunction callback;

    public CallbackRunnable(ZeroArgFunction callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ZeroArgFunction callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke();
    }
}
