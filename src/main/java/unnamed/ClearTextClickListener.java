package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


/**
 * Clears both fields in every mode; mode changes nothing. Any mode other than 0 takes the default
 * branch.
 */
public final class ClearTextClickListener implements View.OnClickListener {

    public final EditText inputField;

    public final TextView resultView;
    public final int mode;

    public ClearTextClickListener(EditText editText, TextView textView, int mode) {
        this.mode = mode;
        this.inputField = editText;
        this.resultView = textView;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0: {
                TextView input = this.inputField;
                // Either field may be null; each is cleared on its own.
                if (input != null) {
                    input.setText("");
                }
                TextView result = this.resultView;
                if (result != null) {
                    result.setText("");
                }
                break;
            }
            default: {
                TextView input = this.inputField;
                if (input != null) {
                    input.setText("");
                }
                TextView result = this.resultView;
                if (result != null) {
                    result.setText("");
                }
                break;
            }
        }
    }
}
