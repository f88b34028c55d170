/*
 * Wraps a click action so that quick repeat clicks on the same view are dropped. The last clicked
 * view's hash code and time live in static fields shared by every listener of the same mode. Mode
 * 0 uses the fields in AppContext2 and any other mode uses those in PermissionHelper, so the two
 * groups debounce independently.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ClickDelayListener implements View.OnClickListener {
    public final int mode;
    public final Function1 action;
    public final long delayMillis;
    public final View target;

    public ClickDelayListener(View view, Function1 clickAction, long delayMillis, int mode) {
        this.mode = mode;
        this.target = view;
        this.action = clickAction;
        this.delayMillis = delayMillis;
    }

    // Ignores repeated clicks on the same view that come within the delay
    @Override
    public final void onClick(View v) {
        int targetHash;
        long elapsedMillis;
        int viewHash;
        long elapsed;
        // Dropped clicks do not refresh the stored time, so the window runs from the last accepted
        // click: with delayMillis 500, clicks at 0, 300 and 600 ms run only at 0 and 600.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(this.target, "$this_clickDelay");
                Intrinsics.checkNotNullParameter(this.action, "$clickAction");
                viewHash = this.target.hashCode();
                if (viewHash == AppContext2.lastHash) {
                    elapsed = System.currentTimeMillis() - AppContext2.lastClickTime;
                    if (elapsed <= this.delayMillis) {
                        return;
                    }
                    AppContext2.lastClickTime = System.currentTimeMillis();
                    // Throws if the view passed in is null, since the action receives v itself.
                    Intrinsics.checkNotNull(v);
                    this.action.invoke(v);
                    return;
                }
                // A click on a different view resets the window at once, so alternating between
                // two views drops no clicks unless their hash codes match.
                AppContext2.lastHash = viewHash;
                AppContext2.lastClickTime = System.currentTimeMillis();
                Intrinsics.checkNotNull(v);
                this.action.invoke(v);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.target, "$this_clickDelay");
                Intrinsics.checkNotNullParameter(this.action, "$clickAction");
                targetHash = this.target.hashCode();
                if (targetHash == PermissionHelper.lastHash) {
                    elapsedMillis = System.currentTimeMillis() - PermissionHelper.cachedTimestamp;
                    if (elapsedMillis <= this.delayMillis) {
                        return;
                    }
                    PermissionHelper.cachedTimestamp = System.currentTimeMillis();
                    Intrinsics.checkNotNull(v);
                    this.action.invoke(v);
                    return;
                }
                PermissionHelper.lastHash = targetHash;
                PermissionHelper.cachedTimestamp = System.currentTimeMillis();
                Intrinsics.checkNotNull(v);
                this.action.invoke(v);
                return;
        }
    }
}
