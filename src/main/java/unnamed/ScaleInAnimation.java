package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Grows a view from half size to full size on both axes over 300 ms, slowing toward the end.
 */
public final class ScaleInAnimation implements AnimatorFactory {
    public final float scale;

    public ScaleInAnimation() {
        this.scale = 0.5f;
    }

    @Override // unnamed.AnimatorFactory
    public final Animator[] createAnimators(View view) {
        // Both axes start from the same scale, so the view keeps its proportions throughout.
        float f = this.scale;
        ObjectAnimator duration = ObjectAnimator.ofFloat(view, "scaleX", f, 1.0f).setDuration(300L);
        duration.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator duration2 = ObjectAnimator.ofFloat(view, "scaleY", f, 1.0f).setDuration(300L);
        duration2.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{duration, duration2};
    }
}
