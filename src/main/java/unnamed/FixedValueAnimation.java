/*
 * Produces a value through a keyframe animation built on an empty keyframe list. Both getValue
 * overloads ignore keyframes and have the ValueCallback2 in DbXmLKN compute the result, with
 * value2 as start and end and the stored progress for all three progress arguments.
 */
package unnamed;

import java.util.Collections;

public final class FixedValueAnimation extends BaseKeyframeAnimation {
    public final Object value2;

    @Override
    public final float tDy() {
        return 1.0f;
    }

    public FixedValueAnimation(ValueCallback2 valueCallback, Object value) {
        super(Collections.emptyList());
        OClwxoWS(valueCallback);
        this.value2 = value;
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public final void notifyListeners() {
        // Listeners are notified only once DbXmLKN holds a callback.
        if (this.DbXmLKN != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final Object getValue(Keyframe keyframe, float ignoredKeyframeProgress) {
        return getValue();
    }

    @Override
    public final Object getValue() {
        ValueCallback2 valueCallback = this.DbXmLKN;
        float f = this.progress;
        return valueCallback.computeValue(0.0f, 0.0f, this.value2, this.value2, f, f, f);
    }
}
