package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds run the same steps, so kind does not change what run does.
 */
public final class CallbackRunnable2 implements Runnable {
    public final int kind;
    public final ZeroArgFunction callback;

    public CallbackRunnable2(int kind, ZeroArgFunction zeroArgFunction) {
        this.kind = kind;
        this.callback = zeroArgFunction;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ZeroArgFunction zeroArgFunction = this.callback;
        switch (i) {
            case 0:
                // The callback is invoked once per run.
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$callback");
                zeroArgFunction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$callback");
                zeroArgFunction.invoke();
                return;
        }
    }
}
