/*
 * Drives a SmoothCheckBox's drawing state from a ValueAnimator, with the mode number picking which
 * field each frame writes: a scale plus a blended color, or a draw progress. Each frame stores the
 * animated float on the box and calls postInvalidate so the box redraws with the new value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.alrafen.news.weight.SmoothCheckBox;

public final class CheckBoxAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final SmoothCheckBox checkBox;

    public CheckBoxAnimatorUpdater(SmoothCheckBox smoothCheckBox, int i) {
        this.type = i;
        this.checkBox = smoothCheckBox;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.type;
        SmoothCheckBox smoothCheckBox = this.checkBox;
        switch (i) {
            case 0:
                smoothCheckBox.scaleValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // The blend weight is one minus the scale, so a frame at scale 0.25 blends the
                // start and middle colors with weight 0.75.
                smoothCheckBox.currentColor = SmoothCheckBox.blendColor(1.0f - smoothCheckBox.scaleValue, smoothCheckBox.startColor, smoothCheckBox.middleColor);
                smoothCheckBox.postInvalidate();
                return;
            case 1:
                smoothCheckBox.drawProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                smoothCheckBox.postInvalidate();
                return;
            case 2:
                smoothCheckBox.scaleValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                smoothCheckBox.currentColor = SmoothCheckBox.blendColor(smoothCheckBox.scaleValue, smoothCheckBox.middleColor, smoothCheckBox.endColor);
                smoothCheckBox.postInvalidate();
                CheckedStateListener checkedStateListener = smoothCheckBox.checkedListener;
                // The listener is notified only on a frame where the scale has reached 1.0 or
                // more, not on earlier frames.
                if (checkedStateListener != null && smoothCheckBox.scaleValue >= 1.0f) {
                    checkedStateListener.onCheckedChanged();
                    return;
                }
                return;
            // Any mode other than 0, 1 or 2 behaves exactly like mode 1.
            default:
                smoothCheckBox.drawProgress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                smoothCheckBox.postInvalidate();
                return;
        }
    }
}
