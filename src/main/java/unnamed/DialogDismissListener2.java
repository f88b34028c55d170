/*
 * Click listener that dismisses the Dialog it was built with. The action code selects a switch
 * case, but every case, the default included, runs the same null check and dismiss. Any action
 * value therefore gives the same behaviour.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.view.View;


// 点击时Dialog消失的监听器
public final class DialogDismissListener2 implements View.OnClickListener {

    /**
     * The dialog closed on click; checkNotNullParameter throws if it is null, before dismiss is
     * reached.
     */
    public final Dialog dialog;
    public final int action;

    public DialogDismissListener2(int action, Dialog dialog) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Editing one case changes only the listeners created with that action code, and codes not
        // listed take the default.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }


}
