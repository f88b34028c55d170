/*
 * Click handler that dismisses a CustomDialog and runs a no-argument callback, with the order of
 * the two fixed per instance by an integer mode. Both constructors store the same three fields and
 * differ only in argument order.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.alrafen.news.weight.CustomDialog;
import kotlin.jvm.functions.Function0;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Only 0, 3 and 4 run the callback first; every other value, including any outside 0–6,
     * dismisses first.
     */
    public final int mode;
    public final Function0 onClose;
    public final CustomDialog dialog;

    public DialogCloseClickListener(Function0 onClose, CustomDialog customDialog, int mode) {
        this.mode = mode;
        this.onClose = onClose;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        // Modes differ in whether the callback runs before or after the dialog is dismissed.
        switch (this.mode) {
            // If the callback throws here, dismiss is never reached and the dialog stays shown.
            case 0: {
                this.onClose.invoke();
                this.dialog.dismiss();
                return;
            }
            case 1: {
                // Dismissing first means the dialog is already closed when the callback runs, even
                // if the callback throws.
                this.dialog.dismiss();
                this.onClose.invoke();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                this.onClose.invoke();
                return;
            }
            case 3: {
                this.onClose.invoke();
                this.dialog.dismiss();
                return;
            }
            case 4: {
                this.onClose.invoke();
                this.dialog.dismiss();
                return;
            }
            case 5: {
                this.dialog.dismiss();
                this.onClose.invoke();
                return;
            }
            case 6: {
                this.dialog.dismiss();
                this.onClose.invoke();
                return;
            }
            default: {
                this.dialog.dismiss();
                this.onClose.invoke();
                return;
            }
        }
    }

    /**
     * Dialog comes first here, but the stored state and behavior match the other constructor.
     */
    public DialogCloseClickListener(CustomDialog customDialog, Function0 onClose, int mode) {
        this.mode = mode;
        this.dialog = customDialog;
        this.onClose = onClose;
    }
}
