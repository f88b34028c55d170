/*
 * Builds a point animation from two separate float animators, one for x and one for y. setProgress
 * moves both animators, caches their values in currentPoint and then notifies the listeners.
 * getPointValue fills the single shared tempPoint, replacing either axis with its callback's
 * result when a callback is set and the axis has a current keyframe. Because every call returns
 * the same PointF object, a point held from an earlier call changes on the next call.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitPointAnimation extends KeyframeAnimator2 {
    public final PointF currentPoint = new PointF();
    public final PointF tempPoint = new PointF();
    public final KeyframeAnimator2 xAnimation;
    public ValueCallback2 xValueCallback;
    public final KeyframeAnimator2 yAnimation;
    public ValueCallback2 yValueCallback;

    public SplitPointAnimation(ListSource listSource, ListSource listSource2) {
        // The base class gets no keyframes because the values come from the two axis animators.
        super(Collections.emptyList());
        this.xAnimation = listSource;
        this.yAnimation = listSource2;
        // This brings both axis animators to the starting progress and fills currentPoint before
        // the first read.
        setProgress(this.progress);
    }

    @Override
    public final Object getValue() {
        // The progress of 0 only reaches the value callbacks; without callbacks the result is the
        // cached currentPoint.
        return getPointValue(0.0f);
    }

    // Each axis uses its callback value if present, else the last value set by setProgress.
    public final PointF getPointValue(float f) {
        Float obj = null;
        Float obj2 = null;
        if (this.xValueCallback != null) {
            KeyframeAnimator2 keyframeAnimator2 = this.xAnimation;
            Keyframe2 currentKeyframe = keyframeAnimator2.keyframes.getCurrentKeyframe();
            if (currentKeyframe != null) {
                float currentInterpolation = keyframeAnimator2.getCurrentInterpolation();
                // A keyframe with no end frame uses its start frame as the end, and the progress f
                // is passed for two of the callback's arguments.
                obj = (Float) this.xValueCallback.compute(currentKeyframe.startFrame, currentKeyframe.endFrame == null ? currentKeyframe.startFrame : currentKeyframe.endFrame.floatValue(), (Float) currentKeyframe.startValue, (Float) currentKeyframe.endValue, f, f, currentInterpolation);
            }
        }
        if (this.yValueCallback != null) {
            KeyframeAnimator2 keyframeAnimator22 = this.yAnimation;
            Keyframe2 currentKeyframe2 = keyframeAnimator22.keyframes.getCurrentKeyframe();
            if (currentKeyframe2 != null) {
                float currentInterpolation2 = keyframeAnimator22.getCurrentInterpolation();
                obj2 = (Float) this.yValueCallback.compute(currentKeyframe2.startFrame, currentKeyframe2.endFrame == null ? currentKeyframe2.startFrame : currentKeyframe2.endFrame.floatValue(), (Float) currentKeyframe2.startValue, (Float) currentKeyframe2.endValue, f, f, currentInterpolation2);
            }
        }
        PointF pointF = this.tempPoint;
        if (obj == null) {
            // y is set to 0 here only as a placeholder and is always overwritten by one of the
            // branches below.
            pointF.set(this.currentPoint.x, 0.0f);
        } else {
            pointF.set(obj.floatValue(), 0.0f);
        }
        if (obj2 == null) {
            pointF.set(pointF.x, this.currentPoint.y);
        } else {
            pointF.set(pointF.x, obj2.floatValue());
        }
        return pointF;
    }

    @Override
    public final Object computeValue(Keyframe2 keyFrame, float progress) {
        return getPointValue(progress);
    }

    @Override
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.currentPoint.set(((Float) this.xAnimation.getValue()).floatValue(), ((Float) this.yAnimation.getValue()).floatValue());
        // Listeners run after currentPoint is updated, so anything they read already reflects the
        // new progress.
        for (int i = 0; i < this.listeners.size(); i++) {
            ArrayList list = this.listeners;
            ((ValueChangeListener) list.get(i)).onValueChanged();
        }
    }
}
