package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel extends DkfiPlBZe {

    public final VKPyYF[] handlers;

    public DisposeHandlersOnCancel(VKPyYF[] handlers) {
        this.handlers = handlers;
    }

    /**
     * Disposes handlers in array order; a null Px14inA calls QG.IlAy, then throws
     * NullPointerException, so later handlers stay undisposed.
     */
    public final void disposeAll() {
        for (VKPyYF node : this.handlers) {
            AacW2d3HSC handle = node.Px14inA;
            if (handle != null) {
                handle.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        disposeAll();
        return Unit.RANI2zTy;
    }

    @Override
    public final void tDy(Throwable th) {
        disposeAll();
    }

    @Override
    public final String toString() {
        // Concatenating the array shows its type and hash, not the handlers.
        return "DisposeHandlersOnCancel[" + this.handlers + ']';
    }
}
