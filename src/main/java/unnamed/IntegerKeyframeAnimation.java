/*
 * Interpolates integer keyframe values for an animation. The base KeyframeAnimation calls
 * interpolateObject, which delegates to getIntValue. A value callback, if one is set, can override
 * the result; otherwise the keyframe's cached start and end ints are blended linearly by progress
 * f.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public final int getIntValue(Keyframe keyframe, float f) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback2 valueCallback2 = this.valueCallback;
        Object startValue = keyframe.startValue;
        // A non-null result from the callback replaces the linear blend; a null result falls
        // through to it.
        if (valueCallback2 != null) {
            Integer num = (Integer) valueCallback2.getValue(keyframe.startFrame, keyframe.startProgress, (Integer) startValue, (Integer) keyframe.endValue, f, getProgress(), this.cachedProgress);
            if (num != null) {
                return num;
            }
        }
        // 784923401 marks a cached int that has not been filled yet
        if (keyframe.startInt == 784923401) {
            keyframe.startInt = (Integer) startValue;
        }
        // The start and end ints are cached on the keyframe, so the Integer unboxing happens at
        // most once per keyframe.
        int startInt = keyframe.startInt;
        if (keyframe.endInt == 784923401) {
            keyframe.endInt = (Integer) keyframe.endValue;
        }
        int endInt = keyframe.endInt;
        PointF pointF = GeometryUtils.sharedPoint;
        // The blend is cast to int, which truncates toward zero: with start 10, end 20 and f 0.25,
        // 12.5 becomes 12.
        return (int) (f * (endInt - startInt) + startInt);
    }

    @Override
    public final Object interpolateObject(Keyframe keyframe, float f) {
        // The int result is boxed, because the base class works with Object values.
        return getIntValue(keyframe, f);
    }

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }
}
