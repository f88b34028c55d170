/*
 * Builds, without starting, two 300 ms animators that grow a view's scaleX and scaleY from half
 * size to full, each with its own decelerating interpolator; the caller decides when to run them.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class ScaleInAnimation implements AnimatorFactory {
    public final float scale;

    public ScaleInAnimation() {
        this.scale = 0.5f;
    }

    @Override // unnamed.AnimatorFactory
    public final Animator[] createAnimators(View view) {
        float f = this.scale;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", f, 1.0f).setDuration(300L);
        scaleXAnimator.setInterpolator(new DecelerateInterpolator());
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", f, 1.0f).setDuration(300L);
        scaleYAnimator.setInterpolator(new DecelerateInterpolator());
        return new Animator[]{scaleXAnimator, scaleYAnimator};
    }
}
