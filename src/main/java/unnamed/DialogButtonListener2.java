/*
 * Lets one click listener both dismiss a dialog and run a zero-argument Kotlin callback, with the
 * action code choosing the order of the two. Codes 0 to 3 dismiss first and then invoke the
 * callback. Codes 4 to 15, and any other value through default, invoke the callback first and then
 * dismiss. Each branch checks both captured fields for null before doing anything, so a null
 * aborts the click with an exception before any side effect. The two constructors differ only in
 * argument order and build the same state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import android.app.Dialog;
import android.view.View;


/**
 * Instances are immutable: dialog, callback and action are fixed at construction and read on every
 * click.
 */
public final class DialogButtonListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final Function0 callback;
    /**
     * Values 0 to 15 have their own cases. Any other value takes the default branch, which behaves
     * like 4 to 15, so action 99 runs the callback and then dismisses.
     */
    public final int action;

    /**
     * Callback comes first in this constructor; the one taking the dialog first stores the same
     * three fields.
     */
    public DialogButtonListener2(Function0 callback, Dialog dialog, int action) {
        this.action = action;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        Function0 callback = this.callback;
        // The order matters when the callback throws. Dismissing first leaves the dialog closed
        // anyway, while invoking first leaves it showing.
        switch (action) {
            default:
                // The default branch invokes before dismissing, so the callback runs while the
                // dialog is still shown.
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            // Cases 0 to 3 dismiss before invoking. For action 2, dialog.dismiss() runs and only
            // then callback.invoke().
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$giveUpBack");
                dialog.dismiss();
                callback.invoke();
                break;

            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$continueBack");
                dialog.dismiss();
                callback.invoke();
                break;

            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$close");
                dialog.dismiss();
                callback.invoke();
                break;

            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(callback, "$suggestionCallBack");
                dialog.dismiss();
                callback.invoke();
                break;

            // Cases 4 to 15 repeat the default order: callback first, then dismiss.
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$onConfirm");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 5:
                Intrinsics.checkNotNullParameter(callback, "$onCancle");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 6:
                Intrinsics.checkNotNullParameter(callback, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 7:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 8:
                Intrinsics.checkNotNullParameter(callback, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 9:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 10:
                Intrinsics.checkNotNullParameter(callback, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 11:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 12:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 13:
                Intrinsics.checkNotNullParameter(callback, "$onReward");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 14:
                Intrinsics.checkNotNullParameter(callback, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
                break;

            case 15:
                Intrinsics.checkNotNullParameter(callback, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                callback.invoke();
                dialog.dismiss();
        }
    }

    public DialogButtonListener2(Dialog dialog, Function0 callback, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callback = callback;
    }
}
