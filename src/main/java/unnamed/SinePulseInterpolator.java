/*
 * Maps input to sin(pi·input/period), rising from 0 to 1 at half the period and back to 0. For
 * example, period 2 and input 1 give 1, and any input above the period gives 0.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SinePulseInterpolator implements TimeInterpolator {
    public final float period;

    public SinePulseInterpolator(float period) {
        // A negative period is stored as its absolute value, so -2 behaves like 2.
        this.period = Math.abs(period);
    }

    @Override
    public final float getInterpolation(float input) {
        float period = this.period;
        if (input > period) {
            return 0.0f;
        }
        return (float)Math.sin((input / period) * 3.141592653589793d);
    }
}
