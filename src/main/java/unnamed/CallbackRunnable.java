/*
 * Adapts a Kotlin no-argument function to Runnable so it can be posted or executed wherever a
 * Runnable is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable implements Runnable {
    public final Function0 callback;

    public CallbackRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Function0 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke();
    }
}
