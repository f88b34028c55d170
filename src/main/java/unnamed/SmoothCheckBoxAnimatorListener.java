/*
 * Animator update listener that copies the animated value into one SmoothCheckBox field chosen by
 * action and then requests a redraw. Actions 0 and 2 drive animatedFraction and recompute
 * currentColor by blending. Action 1 and any other value drive animatedScale only.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.ralterix.android.tools.widget.SmoothCheckBox;

public final class SmoothCheckBoxAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final SmoothCheckBox checkBox;
    public final int action;

    public SmoothCheckBoxAnimatorListener(SmoothCheckBox checkBox, int action) {
        this.action = action;
        this.checkBox = checkBox;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.action) {
            case 0:
                // The animated value must be a Float, otherwise the cast throws, so only a float
                // animator fits here.
                this.checkBox.animatedFraction = (Float) animation.getAnimatedValue();
                // The blend weight is 1 - fraction, so it falls from 1 to 0 as the fraction rises
                // from 0 to 1, between startColor and baseColor.
                int colorSelected = SmoothCheckBox.blendColor(1.0f - this.checkBox.animatedFraction, this.checkBox.startColor, this.checkBox.baseColor);
                this.checkBox.currentColor = colorSelected;
                // postInvalidate can be called from any thread and schedules a redraw, so the new
                // colour shows on the next frame.
                this.checkBox.postInvalidate();
                return;
            case 1:
                this.checkBox.animatedScale = (Float) animation.getAnimatedValue();
                this.checkBox.postInvalidate();
                //需要重绘
                return;
            case 2:
                this.checkBox.animatedFraction = (Float) animation.getAnimatedValue();
                // Here the weight is the fraction itself, and the blend runs between baseColor and
                // endColor.
                int colorUnSelected = SmoothCheckBox.blendColor(this.checkBox.animatedFraction, this.checkBox.baseColor, this.checkBox.endColor);
                this.checkBox.currentColor = colorUnSelected;
                this.checkBox.postInvalidate();
                return;
            default:
                this.checkBox.animatedScale = (Float) animation.getAnimatedValue();
                this.checkBox.postInvalidate();
        }
    }
}
