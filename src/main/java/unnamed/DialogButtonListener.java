package unnamed;

import android.app.Dialog;
import android.view.View;

import com.alrafen.news.dialog.WeChatLoginAction;

/**
 * Buttons of the wallet's small dialogs: 4 starts the WeChat login and closes the dialog; 0 (new-user
 * dialog close), 2 (scratch-card intercept confirm), 5 (login dialog close) and the rest close it.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int action;

    public DialogButtonListener(Dialog dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 4) {
            WeChatLoginAction.INSTANCE.invoke();
        }
        dialog.dismiss();
    }
}
