/*
 * Stops and forgets the pulse animation attached to one TextView when a dialog closes, using the
 * static animator map shared through ViewPulseAnimator.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.widget.TextView;

public final class AnimationDismissListener implements DialogInterface.OnDismissListener {
    public final TextView view;

    public AnimationDismissListener(TextView view) {
        this.view = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // If no animator is registered for the view, nothing happens. Otherwise the set is
        // cancelled, the view's animation is cleared and the entry is removed, so a later
        // dismissal finds nothing to cancel.
        if (ViewPulseAnimator.animators.get(this.view) != null) {
            ((AnimatorSet) ViewPulseAnimator.animators.get(this.view)).cancel();
            this.view.clearAnimation();
            ViewPulseAnimator.animators.remove(this.view);
        }
    }
}
