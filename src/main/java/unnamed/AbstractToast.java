package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Base toast view; gravity, offsets and margins stay fixed whatever callers pass.
 */
public abstract class AbstractToast implements ToastView {

    public TextView textView;
    public View view;

    public int gravity;
    public int xOffset;
    public int yOffset;
    public float horizontalMargin;
    public float verticalMargin;

    public int duration;

    @Override
    public final void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public final void setGravity(int gravity, int xOffset, int yOffset) {
        // The arguments are ignored; the toast is always centered.
        this.gravity = 17;
        this.xOffset = 0;
        this.yOffset = 0;
    }

    @Override
    public final void setMargin(float horizontalMargin, float verticalMargin) {
        // The arguments are ignored; no margins are used.
        this.horizontalMargin = 0.0F;
        this.verticalMargin = 0.0F;
    }

    @Override
    public final void setText(CharSequence text) {
        // Text is dropped silently while the view has no text view.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    @Override
    public final void setView(View view) {
        this.view = view;
        if (view == null) {
            textView = null;
            return;
        }
        // textView is looked up again on every setView so it always belongs to the current view.
        textView = ToastView.findTextView(view);
    }
}
