/*
 * Handles a button click on a CommonDialog: kind 0 runs its rightListener and any other kind runs
 * its leftListener, then the dialog is dismissed in both cases.
 */
package unnamed;

import android.view.View;

import com.alrafen.news.weight.CommonDialog;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CommonDialog dialog;

    public DialogClickListener2(CommonDialog commonDialog, int kind) {
        this.kind = kind;
        this.dialog = commonDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // An unset callback is skipped rather than called, so the button still closes the
                // dialog.
                ClickCallback clickCallback = this.dialog.rightListener;
                if (clickCallback != null) {
                    clickCallback.onClick();
                }
                this.dialog.dismiss();
                return;
            default:
                ClickCallback clickCallback2 = this.dialog.leftListener;
                if (clickCallback2 != null) {
                    clickCallback2.onClick();
                }
                this.dialog.dismiss();
                return;
        }
    }
}
