/*
 * Links a keyframe animation to a Lottie drawable so that each animation update invalidates the
 * drawable, and offers a floor-modulo helper.
 */
package unnamed;

import java.util.List;

public final class LottieDrawableBinder implements InvalidationListener, NamedMerger {
    public final BaseKeyframeAnimation compositionLayer;
    public final com.airbnb.lottie.tDy drawable;
    public PathSegments animationListener;

    public LottieDrawableBinder(com.airbnb.lottie.tDy lottieDrawable, AnimationLayer baseLayer, KeyframeModel compositionLayer) {
        this.drawable = lottieDrawable;
        // The animation is created once and bound to the base layer before this object registers
        // as its update listener.
        this.compositionLayer = compositionLayer.keyframeSource.createAnimation();
        baseLayer.bind(this.compositionLayer);
        this.compositionLayer.addUpdateListener(this);
    }

    // Floor modulo: the result takes the sign of the divisor.
    public static int floorMod(int x, int y) {
        int quotient = x / y;
        // Example: x = -7 and y = 3 give quotient -2; the signs differ and -6 != -7, so -3 is
        // used, and the result is -7 + 9 = 2.
        return x - ((x ^ y) < 0 && quotient * y != x ? quotient - 1 : quotient) * y;
    }

    @Override
    public void onInvalidate() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void merge(List changes, List result) {

    }
}
