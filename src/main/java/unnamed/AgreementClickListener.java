/*
 * Click handler for an agreement dialog that acts in two steps, tracked by the confirmShown flag
 * stored on the dialog rather than on this listener. Any listeners attached to the same dialog
 * therefore share one step count. Mode 0 and every other mode run identical steps.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alrafen.news.R;
import com.alrafen.news.dialog.AgreementDialog;

public final class AgreementClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 goes to the default case.
     */
    public final int mode;
    public final AgreementDialog dialog;
    public final TextView textView;

    public AgreementClickListener(AgreementDialog agreementDialog, TextView textView, int mode) {
        this.mode = mode;
        this.dialog = agreementDialog;
        this.textView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AgreementDialog dialog = this.dialog;
        TextView textView = this.textView;
        // First click shows a further notice; a second click closes the dialog and the activity.
        switch (this.mode) {
            case 0: {
                // When the dialog has no activity, the text is set to null and nothing is
                // finished.
                FragmentActivity activity = dialog.getMActivity();
                if (dialog.confirmShown) {
                    dialog.dismiss();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    // The flag is set before the text changes, so the next click on any listener
                    // for this dialog takes the dismiss path.
                    dialog.confirmShown = true;
                    textView.setText(activity != null ? activity.getString(R.string.agreement_dialog_context8) : null);
                }
                return;
            }
            default: {
                // Same flow as case 0, so a mode change never alters behaviour.
                FragmentActivity activity = dialog.getMActivity();
                if (dialog.confirmShown) {
                    dialog.dismiss();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    dialog.confirmShown = true;
                    textView.setText(activity != null ? activity.getString(R.string.agreement_dialog_context8) : null);
                }
                return;
            }
        }
    }
}
