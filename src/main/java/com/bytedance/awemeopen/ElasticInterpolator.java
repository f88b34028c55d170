/*
 * Interpolator producing an elastic overshoot that settles at 1; period sets the oscillation
 * length.
 */
package com.bytedance.awemeopen;

import android.view.animation.Interpolator;

public final class ElasticInterpolator implements Interpolator {
    public final float period;

    public ElasticInterpolator(float period) {
        this.period = period;
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        // Both endpoints are returned exactly, so the animation starts at 0 and ends at 1 with no
        // leftover oscillation.
        if (input == 0.0f || input == 1.0f) {
            return input;
        }
        // Decaying sine: 2^(-10t) * sin((t - p/4) * 2π / p) + 1. Example: p = 0.4 and t = 0.5 give
        // sin(0.4 * 2π / 0.4) = sin(2π) = 0, so the result is 1.
        return (float) ((Math.pow(2.0d, -10 * (double) input) * Math.sin(((input - (this.period / 4.0d)) * 6.283185307179586d) / this.period)) + 1);
    }
}
