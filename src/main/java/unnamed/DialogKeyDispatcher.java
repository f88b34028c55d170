/*
 * Lets the androidx key-event dispatcher call the dialog's superDispatchKeyEvent, so keys reach
 * the dialog's default handling. The index field is stored but not read here.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.KeyEventDispatcher;

public final class DialogKeyDispatcher implements KeyEventDispatcher.Component {
    public final int index;
    public final AppCompatDialog dialog;

    public DialogKeyDispatcher(AppCompatDialog dialog, int i) {
        this.index = i;
        this.dialog = dialog;
    }

    @Override
    public boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return dialog.superDispatchKeyEvent(keyEvent);
    }
}
