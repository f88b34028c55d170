/*
 * Closes the dialog on the back key, but only when the dialog is cancelable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.alrafen.news.dialog.QQClearDialog;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final QQClearDialog dialog;

    public BackKeyListener(QQClearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The key action is not checked, so this branch runs for both key-down and key-up events.
        // It returns true only after dismissing the dialog; otherwise it returns false and the
        // back key gets its normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            QQClearDialog dialog = this.dialog;
            if (dialog.isCancelable()) {
                dialog.dismiss();
                return true;
            }
            return false;
        }
        return false;
    }
}
