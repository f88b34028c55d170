/*
 * Runnable that shows a dialog for an activity and skips it when that activity is already
 * destroyed.
 */
package unnamed;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

import com.alrafen.news.ui.earn.activity.RemoveRedActivity;

public final class ShowDialogRunnable implements Runnable {
    /**
     * Chooses the case in run(); 0 and every other value take the same null checks and
     * show-if-alive steps.
     */
    public final int branch;
    public final RemoveRedActivity activity;
    public final Dialog dialog;

    public ShowDialogRunnable(RemoveRedActivity removeRedActivity, Dialog dialog, int branch) {
        this.branch = branch;
        this.activity = removeRedActivity;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                // The destroyed check happens when run() executes, not when the runnable is built,
                // so its state at that moment decides whether the dialog shows.
                if (!this.activity.isDestroyed()) {
                    this.dialog.show();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                if (!this.activity.isDestroyed()) {
                    this.dialog.show();
                    return;
                }
                return;
        }
    }
}
