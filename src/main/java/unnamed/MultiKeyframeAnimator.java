/*
 * Keyframe source whose type number chooses which animation createAnimation builds. The ArrayList
 * constructor fixes type 1 and rewrites the given list in place. Each keyframe with both values
 * present, whose ShapeData key-time arrays differ in length, is replaced by one whose start and
 * end use the merged, sorted, duplicate-free times. The other constructor keeps the list as given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MultiKeyframeAnimator extends KeyframeSource {
    public final int type;

    public MultiKeyframeAnimator(ArrayList target) {
        super(target, 1);
        this.type = 1;

        for (int i = 0; i < target.size(); ++i) {
            Keyframe kf = (Keyframe) target.get(i);

            // Keyframes missing a value, or whose arrays already have equal lengths, are stored
            // back unchanged.
            if (kf.startValue != null && kf.endValue != null) {
                float[] startTimes = ((ShapeData) kf.startValue).keyTimes;
                float[] endTimes = ((ShapeData) kf.endValue).keyTimes;
                if (startTimes.length != endTimes.length) {
                    // merge both key time arrays into one sorted array without duplicates
                    startTimes = new float[startTimes.length + endTimes.length];
                    System.arraycopy(((ShapeData) kf.startValue).keyTimes, 0, startTimes, 0, ((ShapeData) kf.startValue).keyTimes.length);
                    System.arraycopy(((ShapeData) kf.endValue).keyTimes, 0, startTimes, ((ShapeData) kf.startValue).keyTimes.length, ((ShapeData) kf.endValue).keyTimes.length);
                    Arrays.sort(startTimes);
                    // NaN is unequal to every float, so the first sorted time is always kept: [0,
                    // 0.5] and [0, 0.3, 1] sort to [0, 0, 0.3, 0.5, 1] and compact to [0, 0.3,
                    // 0.5, 1], with pos ending at 4.
                    float lastKeyTime = Float.NaN;
                    int pos = 0;

                    for (int j = 0; j < startTimes.length; ++j) {
                        float keyTime = startTimes[j];
                        if (keyTime != lastKeyTime) {
                            startTimes[pos] = keyTime;
                            lastKeyTime = startTimes[pos++];
                        }
                    }

                    // Drops the unused tail left after removing duplicates.
                    startTimes = Arrays.copyOfRange(startTimes, 0, pos);
                    kf = new Keyframe(((ShapeData) kf.startValue).withKeyTimes(startTimes), ((ShapeData) kf.endValue).withKeyTimes(startTimes));
                }
            }

            // Writes into the caller's list, so the caller sees the rewritten keyframes.
            target.set(i, kf);
        }

    }

    public MultiKeyframeAnimator(List target, int type) {
        super(target, 1);
        this.type = type;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Types 1, 3 and 4 share SingleTaskIterator with arguments 0, 1 and 2; any unlisted type
        // falls back to InterpolatedKeyframeEvaluator.
        switch (this.type) {
            default:
                return new InterpolatedKeyframeEvaluator((List) this.target);
            case 1:
                return new SingleTaskIterator((List) this.target, 0);
            case 2:
                return new IntegerKeyframeAnimation((List) this.target);
            case 3:
                return new SingleTaskIterator((List) this.target, 1);
            case 4:
                return new SingleTaskIterator((List) this.target, 2);
            case 5:
                return new PathKeyframeAnimation((List) this.target);
            case 0:
                return new StrokeContent((List) this.target);
        }
    }
}
