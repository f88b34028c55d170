package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Forwards a click on any view to the target TextView.
 */
public final class ClickForwarder implements View.OnClickListener {

    public final int mode;
    public final TextView target;

    public ClickForwarder(TextView textView, int i) {
        this.mode = i;
        this.target = textView;
    }

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        View view = this.target;
        // Every mode, including unknown values, does the same performClick, so mode never changes
        // the outcome.
        switch (i) {
            case 0:
                view.performClick();
                return;
            case 1:
                view.performClick();
                return;
            case 2:
                view.performClick();
                return;
            case 3:
                view.performClick();
                return;
            case 4:
                view.performClick();
                return;
            default:
                view.performClick();
                return;
        }
    }
}
