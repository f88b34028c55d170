/*
 * Click handler that passes a CustomDialog to a Kotlin callback, with mode deciding whether the
 * dialog is dismissed first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.view.View;

import com.alrafen.news.weight.CustomDialog;

public final class DialogClickListener implements View.OnClickListener {

    public final int mode;

    public final Function1 listener;

    public final CustomDialog dialog;

    public DialogClickListener(Function1 listener, CustomDialog dialog, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.dialog = dialog;
    }

    /**
     * This two-argument form fixes mode at 3, which reaches the default branch and so dismisses
     * before invoking.
     */
    public DialogClickListener(CustomDialog dialog, Function1 listener) {
        this.mode = 3;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                listener.invoke(dialog);
                return;
            case 1:
                listener.invoke(dialog);
                return;
            case 2:
                listener.invoke(dialog);
                return;
            // Any mode outside 0 to 2 dismisses the dialog before the callback runs, so the
            // callback sees it already dismissed. Modes 0, 1 and 2 behave identically.
            default:
                dialog.dismiss();
                listener.invoke(dialog);
                return;
        }
    }
}
