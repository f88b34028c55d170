/*
 * Maps a progress value onto keyframes stored by integer key and hands the matching frame pair to
 * a subclass. The constructor puts the keyframes into a SparseArray, which keeps keys in ascending
 * order. It also builds one Bezier interpolator per control-point pair. update finds the segment
 * that contains the progress, eases the fraction through that segment's interpolator and calls
 * applyFrame. The no-argument constructor leaves every field null or zero.
 */
package unnamed;

import android.util.SparseArray;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class KeyframeAnimator {
    public final SparseArray<IntProvider> keyframes;
    public final List<Interpolator> interpolators;
    public final int lastKey;
    public final int firstKey;

    /**
     * frameList must not be empty, since the first and last keys are read with keyAt. Keyframes
     * with the same key overwrite each other.
     */
    public KeyframeAnimator(List<IntProvider> frameList, float[][][] keyframeSegments) {
        int keyframesCount = frameList.size();
        this.keyframes = new SparseArray(keyframesCount);
        int i = 0;
        for (int i2 = keyframesCount; i < i2; i++) {
            IntProvider keyframe = (IntProvider) frameList.get(i);
            this.keyframes.put(keyframe.provideInt(), keyframe);
        }
        this.firstKey = this.keyframes.keyAt(0);
        this.lastKey = this.keyframes.keyAt(keyframesCount - 1);
        List<Interpolator> keyframeSegments2;
        if (keyframeSegments == null) {
            keyframeSegments2 = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList();
            for (float[][] segmentControls : keyframeSegments) {
                // Each segment entry supplies two control points, [0] and [1], as the x and y
                // pairs of a cubic Bezier curve.
                arrayList.add(new BezierInterpolator(segmentControls[0][0], segmentControls[0][1], segmentControls[1][0], segmentControls[1][1]));
            }
            keyframeSegments2 = Collections.unmodifiableList(arrayList);
        }
        this.interpolators = keyframeSegments2;
    }

    public KeyframeAnimator() {
        this.keyframes = null;
        this.interpolators = null;
        this.firstKey = 0;
        this.lastKey = 0;
    }

    public void update(Object animationTarget, float progress) {
        // With no interpolators, or with progress at or before the first key, the first keyframe
        // is applied alone with fraction 0.
        if (!this.interpolators.isEmpty()) {
            if (!(progress <= ((float) this.firstKey))) {
                // At or after the last key, the last keyframe is applied alone with fraction 0.
                if (progress >= ((float) this.lastKey)) {
                    applyFrame(this.keyframes.get(this.lastKey), null, 0.0f, animationTarget);
                    return;
                }
                int interpolatorCount = this.interpolators.size();
                IntProvider startKeyframe = null;
                IntProvider endKeyframe = null;
                int interpolatorIndex = 0;
                while (true) {
                    if (interpolatorIndex < interpolatorCount) {
                        // Linear search for the segment i where key i is less than or equal to
                        // progress and key i+1 is greater. Interpolator i belongs to that segment.
                        if (this.keyframes.keyAt(interpolatorIndex) == progress || (this.keyframes.keyAt(interpolatorIndex) < progress && this.keyframes.keyAt(interpolatorIndex + 1) > progress)) {
                            startKeyframe = this.keyframes.valueAt(interpolatorIndex);
                            endKeyframe = this.keyframes.valueAt(interpolatorIndex + 1);
                            break;
                        }
                        interpolatorIndex++;
                    } else {
                        break;
                    }
                }
                // Example: with keys 0, 10 and 20 and progress 15, segment 1 is chosen. The raw
                // fraction is (15-10)/(20-10) = 0.5, and it is eased by interpolator 1.
                applyFrame(startKeyframe, endKeyframe, this.interpolators.get(interpolatorIndex).getInterpolation((float) ((progress - startKeyframe.provideInt()) / (endKeyframe.provideInt() - startKeyframe.provideInt()))), animationTarget);
                return;
            }
        }
        applyFrame(this.keyframes.get(this.firstKey), null, 0.0f, animationTarget);
    }

    public abstract void applyFrame(IntProvider startKeyframe, IntProvider endKeyframe, float f, Object obj);

    public static float lerp(float t, float start, float end) {
        return (start - t) * end + t;
    }
}
