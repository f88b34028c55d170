/*
 * Relays a click on any view to the stored TextView by calling performClick on it, so the text
 * view's own click handling runs.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ClickForwarder implements View.OnClickListener {

    public final int mode;
    public final TextView target;

    public ClickForwarder(TextView textView, int mode) {
        this.mode = mode;
        this.target = textView;
    }

    @Override
    public final void onClick(View v) {
        // Every branch, the default included, does the same thing, so the mode value has no effect
        // on behaviour.
        switch (this.mode) {
            case 0:
                this.target.performClick();
                return;
            case 1:
                this.target.performClick();
                return;
            case 2:
                this.target.performClick();
                return;
            case 3:
                this.target.performClick();
                return;
            case 4:
                this.target.performClick();
                return;
            default:
                this.target.performClick();
                return;
        }
    }
}
