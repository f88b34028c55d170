/*
 * Runnable that invokes one Kotlin Function0 on whatever thread runs it; callbackIndex only
 * chooses which parameter name appears if the null check fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRunnable4 implements Runnable {
    public final int callbackIndex;
    public final Function0 callback;

    public CallbackRunnable4(int callbackIndex, Function0 callback) {
        this.callbackIndex = callbackIndex;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Index 0 reports onLoaded and 1 reports onShow, while every other value, such as 2 or -1,
        // reports onClose. In each case the same callback is invoked once.
        switch (this.callbackIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$onLoaded");
                this.callback.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$onShow");
                this.callback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$onClose");
                this.callback.invoke();
                return;
        }
    }
}
