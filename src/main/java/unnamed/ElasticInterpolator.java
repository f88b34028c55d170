package unnamed;

import android.view.animation.Interpolator;

public  final class ElasticInterpolator implements Interpolator {
    // Elastic ease-out: decaying sine oscillation settling at 1
    public final float getInterpolation(float x) {
        // Period 0.4 with a 0.1 shift gives f(0) = 0 and f(1) = 1 + 2^-10.
        return (float) (Math.pow(2D, -10F * x) * Math.sin((x - 0.1F) * 6.2831853071795862D / 0.4F) + 1.0D);
    }
}
