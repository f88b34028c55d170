/*
 * Routes an activity result to one of two ActivityResultCallerKt helpers and passes along the
 * stored Function1. The kind fixed at construction chooses which helper runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public final int kind;
    public final Function1 target;

    public ActivityResultDispatcher(int i, Function1 function1) {
        this.kind = i;
        this.target = function1;
    }

    public final void onActivityResult(Object obj) {
        int i = this.kind;
        Function1 function1 = this.target;
        // Kind 0 selects RANI2zTy; every other value, negatives included, falls to tDy.
        switch (i) {
            case 0:
                ActivityResultCallerKt.RANI2zTy(function1, obj);
                return;
            default:
                ActivityResultCallerKt.tDy(function1, obj);
                return;
        }
    }
}
