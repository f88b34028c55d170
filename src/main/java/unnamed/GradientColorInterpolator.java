/*
 * Animates one stop of a gradient color between keyframes. applyFrame blends the colors of two
 * GradientValue keyframes with interpolateColor and writes the result to the GradientSink's
 * startColor or endColor, depending on position. When the end keyframe is missing, it copies the
 * start color unchanged.
 */
package unnamed;

import android.graphics.Color;

import com.facebook.keyframes.model.keyframedmodels.KeyFramedGradient$Position;

import java.util.List;

public final class GradientColorInterpolator extends KeyframeAnimator {
    public final KeyFramedGradient$Position position;

    public GradientColorInterpolator(List keyframes, float[][][] curves, KeyFramedGradient$Position position) {
        super(keyframes, curves);
        this.position = position;
    }

    /**
     * Blends each 8-bit ARGB channel linearly, with the int cast truncating toward zero. For
     * example, fraction 0.5 from 0xFF000000 to 0xFFFFFFFF keeps alpha at 255 and gives 0 + (int)
     * 127.5 = 127 for each color channel, so the result is 0xFF7F7F7F. Channels are not masked, so
     * each stays within 0..255 only while fraction is between 0 and 1.
     */
    public static int interpolateColor(float fraction, int startValue, int endValue) {
        int c0a = Color.alpha(startValue);
        int c0r = Color.red(startValue);
        int c0g = Color.green(startValue);
        int c0b = Color.blue(startValue);
        int c1a = Color.alpha(endValue);
        int c1r = Color.red(endValue);
        int c1g = Color.green(endValue);
        int c1b = Color.blue(endValue);
        return ((c0a + (int) (fraction * (c1a - c0a))) << 24)
                | ((c0r + (int) (fraction * (c1r - c0r))) << 16)
                | ((c0g + (int) (fraction * (c1g - c0g))) << 8)
                | ((c0b + (int) (fraction * (c1b - c0b))));
    }

    @Override
    public final void applyFrame(IntProvider start, IntProvider end, float weight, Object factory) {
        GradientValue startGradientValue = (GradientValue) start;
        GradientValue endGradientValue = (GradientValue) end;
        GradientSink gradientFactory = (GradientSink) factory;
        if (endGradientValue == null) {
            if (position == KeyFramedGradient$Position.START) {
                gradientFactory.startColor = startGradientValue.color;
            } else {
                gradientFactory.endColor = startGradientValue.color;
            }
        } else {
            int endColor = endGradientValue.color;
            int color = startGradientValue.color;
            if (position == KeyFramedGradient$Position.START) {
                gradientFactory.startColor = interpolateColor(weight, color, endColor);
            } else {
                gradientFactory.endColor = interpolateColor(weight, color, endColor);
            }
        }
    }
}
