/*
 * Click listener bound to one CommonTextView, with a kind chosen at construction that selects the
 * branch taken in onClick.
 */
package unnamed;

import android.view.View;

import com.allen.library.CommonTextView;

public final class CommonTextViewClickListener implements View.OnClickListener {
    /**
     * Values 0 to 2 have their own case; any other value takes the default branch, which behaves
     * the same.
     */
    public final int kind;
    public final CommonTextView textView;

    public CommonTextViewClickListener(CommonTextView commonTextView, int i) {
        this.kind = i;
        this.textView = commonTextView;
    }

    // None of the click kinds does anything beyond reading the view's constant.
    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CommonTextView commonTextView = this.textView;
        switch (i) {
            case 0:
                int i2 = CommonTextView.XmH;
                return;
            case 1:
                int i3 = CommonTextView.XmH;
                return;
            case 2:
                int i4 = CommonTextView.XmH;
                return;
            default:
                int i5 = CommonTextView.XmH;
                return;
        }
    }
}
