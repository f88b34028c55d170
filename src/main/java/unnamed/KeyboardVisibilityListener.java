package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.ralterix.android.ad.utils.DialogHelper;

/**
 * Watches every global layout for the soft keyboard and tells DialogHelper.updateBottomMargin about it.
 * Hiding is reported on every layout, but showing only once.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View rootView;
    public final TextView tipView;
    public final Rect visibleFrame;
    public boolean keyboardShown;

    public KeyboardVisibilityListener(TextView textView, View view) {
        this.rootView = view;
        this.tipView = textView;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        View mRootView = this.rootView;
        Rect frame = this.visibleFrame;
        mRootView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // For example, a 2000 px screen with the visible frame ending at 1400 px gives 600 px,
        // which is above the 300 px threshold.
        int keyboardHeight = screenHeight - frame.bottom;
        TextView tvTip = this.tipView;
        // The keyboard counts as shown when it covers more than 15% of the screen
        if (keyboardHeight > screenHeight * 0.15d) {
            // Later layouts while the keyboard stays up are ignored.
            if (this.keyboardShown) {
                return;
            }
            this.keyboardShown = true;
            DialogHelper.INSTANCE.updateBottomMargin(true, tvTip, keyboardHeight);
            return;
        }
        this.keyboardShown = false;
        DialogHelper.INSTANCE.updateBottomMargin(false, tvTip, keyboardHeight);
    }
}
