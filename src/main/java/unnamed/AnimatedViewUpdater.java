/*
 * Copies each frame's animated value into a float on the target's view, then invalidates the view
 * so it redraws. The mode fixed at construction picks which float is written.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimatedViewUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final AnimationTarget target;

    public AnimatedViewUpdater(AnimationTarget animationTarget, int mode) {
        this.mode = mode;
        target = animationTarget;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Modes 1 and 2 write secondaryValue, while 0 and any other value write primaryValue. The
        // animated value is turned into text and parsed, so a non-numeric value throws
        // NumberFormatException.
        switch (mode) {
            case 0:
                target.view.primaryValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                target.view.invalidate();
                return;
            case 1:
                target.view.secondaryValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                target.view.invalidate();
                return;
            case 2:
                target.view.secondaryValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                target.view.invalidate();
                return;
            default:
                target.view.primaryValue = Float.parseFloat(valueAnimator.getAnimatedValue().toString());
                target.view.invalidate();
        }
    }
}
