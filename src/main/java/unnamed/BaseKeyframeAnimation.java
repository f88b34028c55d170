/*
 * Drives a value along a list of keyframes as progress moves. The constructor picks the keyframe
 * container by list size: empty, exactly one keyframe, or several. setProgress clamps the
 * requested progress to the container's range and notifies the registered AnimationListeners when
 * the container's updateProgress returns true. getValue then has a subclass compute the value for
 * the position inside the current keyframe, and caches the result. Subclasses implement
 * computeValue and may override getSplitValue for separate x and y interpolators.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation {
    /**
     * While set, getValue recomputes on every call instead of returning the cache.
     */
    public ValueCallback2 listener;
    public final ArrayList listeners;
    public final KeyframeSet keyframes;
    /**
     * When true, progress within a keyframe always reads as 0.
     */
    public boolean discrete;
    public float progress;
    public Object value;
    /**
     * -1 marks an unset bound; both bounds are read from the keyframe set on first use and then
     * cached.
     */
    public float minProgress;
    public float maxProgress;

    public BaseKeyframeAnimation(List keyframes) {
        this.listeners = new ArrayList(1);
        this.discrete = false;
        this.progress = 0.0F;
        this.value = null;
        this.minProgress = -1.0F;
        this.maxProgress = -1.0F;
        this.keyframes = (keyframes.isEmpty()) ? new DeviceIdProvider3() : ((keyframes.size() == 1) ? new SingleKeyframeWrapper(keyframes) : new ArrayKeyframeSet(keyframes));
    }

    public final float getCurrentKeyframeProgress() {
        if (this.discrete) {
            return 0.0F;
        } else {
            // Position inside the current keyframe: progress 0.5 in a keyframe spanning 0.25 to
            // 0.75 gives (0.5 - 0.25) / 0.5 = 0.5; a static keyframe gives 0.
            Keyframe keyframe = this.keyframes.getCurrentKeyframe();
            return keyframe.isStatic() ? 0.0F : (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
        }
    }

    public abstract Object computeValue(Keyframe keyframe, float f);

    public Object getValue() {
        Object res;
        float keyframeProgress = getCurrentKeyframeProgress();
        KeyframeSet keyframeSet = this.keyframes;
        // The cache is used only when no listener is set and the keyframe set accepts this
        // keyframe progress; otherwise the value is recomputed and stored.
        if (this.listener == null && keyframeSet.containsProgress(keyframeProgress)) {
            return this.value;
        } else {
            Keyframe currentKeyframe = keyframeSet.getCurrentKeyframe();
            TimeInterpolator xInterpolator = currentKeyframe.xInterpolator;
            // With both per-axis interpolators, each gets the raw keyframe progress and
            // getSplitValue combines them, which by default throws.
            if (xInterpolator != null) {
                TimeInterpolator yInterpolator = currentKeyframe.yInterpolator;
                if (yInterpolator != null) {
                    res = getSplitValue(currentKeyframe, keyframeProgress, xInterpolator.getInterpolation(keyframeProgress), yInterpolator.getInterpolation(keyframeProgress));
                    this.value = res;
                    return res;
                }
            }

            // Single-interpolator path: the keyframe's interpolator maps the keyframe progress, or
            // 0 for a static or missing keyframe.
            float interpolation = getCurrentInterpolation();
            res = computeValue(currentKeyframe, interpolation);
            this.value = res;
            return res;
        }
    }

    public final float getCurrentInterpolation() {
        Keyframe keyframe = this.keyframes.getCurrentKeyframe();
        return keyframe != null && !keyframe.isStatic() ? keyframe.interpolator.getInterpolation(this.getCurrentKeyframeProgress()) : 0.0F;
    }

    public final void setListener(ValueCallback2 valueCallback) {
        if (this.listener != null) {
            this.listener.getClass();
        }

        this.listener = valueCallback;
    }

    public void setProgress(float f) {
        KeyframeSet keyframeSet = this.keyframes;
        if (!keyframeSet.isEmpty()) {
            if (this.minProgress == -1.0F) {
                this.minProgress = keyframeSet.getStartProgress();
            }

            // Clamp, e.g. with bounds 0.2 to 0.8 a request of 0.9 becomes 0.8 and 0.1 becomes 0.2.
            if (f < this.minProgress) {
                if (this.minProgress == -1.0F) {
                    this.minProgress = keyframeSet.getStartProgress();
                }

                f = this.minProgress;
            } else if (f > this.getMaxProgress()) {
                f = this.getMaxProgress();
            }

            // An unchanged progress neither updates the keyframe set nor notifies listeners.
            if (f != this.progress) {
                this.progress = f;
                if (keyframeSet.updateProgress(f)) {
                    this.notifyListeners();
                }

            }
        }
    }

    /**
     * Reached from getValue only when the current keyframe has both x and y interpolators.
     */
    public Object getSplitValue(Keyframe keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }

    }

    public float getMaxProgress() {
        if (this.maxProgress == -1.0F) {
            this.maxProgress = this.keyframes.getEndProgress();
        }

        return this.maxProgress;
    }
}
