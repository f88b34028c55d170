package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

/**
 * Runs the function on every global layout pass until the listener is removed.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Function0 function;

    public LayoutListener(int i, Function0 zeroArgFunction) {
        this.type = i;
        this.function = zeroArgFunction;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.type;
        Function0 zeroArgFunction = this.function;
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
