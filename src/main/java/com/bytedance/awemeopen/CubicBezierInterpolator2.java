/*
 * Ease-in-out interpolator over a cubic Bézier with control points (0.25, 0) and (0.75, 1).
 * getInterpolation scans 4096 steps for the curve parameter whose x reaches the input, then
 * returns the y at that parameter.
 */
package com.bytedance.awemeopen;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public final class CubicBezierInterpolator2 implements Interpolator {
    public int cachedIndex = 0;
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();

    /**
     * Cubic Bernstein form: (1-t)^3·start + 3(1-t)^2·t·c1 + 3(1-t)·t^2·c2 + t^3·end.
     */
    public static double bezierValue(double t, double start, double controlPoint1, double controlPoint2, double end) {
        double inverse = 1.0D - t;
        double tSquared = t * t;
        double inverseSquared = inverse * inverse;
        return tSquared * t * end + (inverse * 3.0D * tSquared * controlPoint2 + (inverseSquared * 3.0D * t * controlPoint1 + inverseSquared * inverse * start));
    }

    public CubicBezierInterpolator2() {
        this.controlPoint1.x = 0.25F;
        this.controlPoint1.y = 0.0F;
        this.controlPoint2.x = 0.75F;
        this.controlPoint2.y = 1.0F;
    }

    @Override
    public float getInterpolation(float input) {
        // Example: input 0.5 stops at index 2048, where t is 0.5 and both x and y are 0.5. The
        // scan never steps back, so an input lower than an earlier one still gets at least the
        // cached t until the reset below.
        float t = input;

        // search the curve parameter whose x reaches the input, starting from the last match
        for (int index = this.cachedIndex; index < 4096; ++index) {
            t = 1.0F * (float) index / 4096.0F;
            if (bezierValue((double) t, 0.0D, (double) this.controlPoint1.x, (double) this.controlPoint2.x, 1.0D) >= input) {
                this.cachedIndex = index;
                break;
            }
        }

        double value = bezierValue((double) t, 0.0D, (double) this.controlPoint1.y, (double) this.controlPoint2.y, 1.0D);
        // Near the end of the curve the output snaps to exactly 1 and the cache resets, so the
        // next scan starts again from index 0.
        if (value > 0.999D) {
            this.cachedIndex = 0;
            value = 1.0D;
        }

        return (float) value;
    }
}
