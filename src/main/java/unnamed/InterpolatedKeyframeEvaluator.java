/*
 * Chooses a text document for a keyframe without blending: a set value callback computes it,
 * otherwise the start value holds until progress is exactly 1, when the end value is used if
 * present.
 */
package unnamed;

import java.util.List;

public final class InterpolatedKeyframeEvaluator extends KeyframeAnimation {
    @Override // unnamed.KeyframeAnimation
    public final Object interpolateValue(Keyframe keyframe, float f) {
        Object obj;
        ValueCallback2 valueCallback2 = this.valueCallback;
        Object obj2 = keyframe.startValue;
        if (valueCallback2 != null) {
            Float f2 = keyframe.endFrame;
            // An open-ended keyframe (null end frame) passes Float.MAX_VALUE, and a missing end
            // value falls back to the start value.
            Object computeValue = valueCallback2.computeValue(keyframe.startFrame, f2 == null ? Float.MAX_VALUE : f2.floatValue(), (TextDocument) obj2, keyframe.endValue == null ? (TextDocument) obj2 : (TextDocument) keyframe.endValue, f, getCurrentInterpolation(), this.progress);
            return (TextDocument) computeValue;
        } else if (f == 1.0f && (obj = keyframe.endValue) != null) {
            return (TextDocument) obj;
        }
        return (TextDocument) obj2;
    }

    public InterpolatedKeyframeEvaluator(List list) {
        super(list);
    }
}
