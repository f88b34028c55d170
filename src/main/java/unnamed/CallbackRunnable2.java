/*
 * Runs a Kotlin zero-argument function when executed as a Runnable. Every kind value takes the
 * same steps: the callback is checked for null, which throws instead of invoking, and is then
 * invoked once per run().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final Function0 callback;

    public CallbackRunnable2(int kind, Function0 zeroArgFunction) {
        this.kind = kind;
        this.callback = zeroArgFunction;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                this.callback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$callback");
                this.callback.invoke();
                return;
        }
    }
}
