/*
 * Repaints a SuperTextView in one of two stored colors whenever the view gains or loses focus.
 */
package unnamed;

import android.view.View;

import com.allen.library.SuperTextView;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final SuperTextView superTextView;

    public FocusColorListener(SuperTextView superTextView) {
        this.superTextView = superTextView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SuperTextView textView = superTextView;
        // On gaining focus the color comes from BWWy, and on losing it from K9. Both colors are
        // read at the moment of the event, so later changes to either field take effect.
        if (hasFocus) {
            int color = textView.BWWy;
            textView.a6FWjeipQR.setColor(color);
            // The invalidate call makes the view redraw with the new color.
            textView.invalidate();
        } else {
            int color = textView.K9;
            textView.a6FWjeipQR.setColor(color);
            textView.invalidate();
        }
    }
}
