package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

/**
 * Runs the function on every global layout pass until the listener is removed.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final ZeroArgFunction function;

    public LayoutListener(int i, ZeroArgFunction zeroArgFunction) {
        this.type = i;
        this.function = zeroArgFunction;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        ZeroArgFunction zeroArgFunction = this.function;
        // Both branches behave the same, so type does not change what runs.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$tmp0");
                zeroArgFunction.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(zeroArgFunction, "$tmp0");
                zeroArgFunction.invoke();
                return;
        }
    }
}
