/*
 * Immutable holder for one mask: its Lottie mask mode, two keyframe animators and an inverted
 * flag. The constructor sets all four fields once.
 */
package unnamed;

import com.airbnb.lottie.model.content.Mask;

public final class MaskRecord {
    public final Mask.MaskMode mode;
    public final MultiKeyframeAnimator maskPath;
    public final MultiKeyframeAnimator maskInverse;
    public final boolean inverted;

    public MaskRecord(Mask.MaskMode mode, MultiKeyframeAnimator maskPath, MultiKeyframeAnimator maskInverse, boolean inverted) {
        this.mode = mode;
        this.maskPath = maskPath;
        this.maskInverse = maskInverse;
        this.inverted = inverted;
    }
}
