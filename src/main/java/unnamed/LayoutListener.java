/*
 * Invokes the stored zero-argument function on every global layout pass of the observed view tree.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int type;
    public final Function0 function;

    public LayoutListener(int type, Function0 zeroArgFunction) {
        this.type = type;
        this.function = zeroArgFunction;
    }

    @Override
    public final void onGlobalLayout() {
        // Both branches do the same work, so the type does not change behavior; a null function
        // makes the Intrinsics check throw before invoke.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.function, "$tmp0");
                this.function.invoke();
                return;
        }
    }
}
