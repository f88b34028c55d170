package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {
    public final float[] xValues;
    public final float[] yValues;

    /**
     * Curve runs from (0,0) to (1,1) with control points (f,f2) and (f3,f4). It is sampled every
     * 0.03 units of arc length.
     */
    public BezierInterpolator(float f, float f2, float f3, float f4) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(f, f2, f3, f4, 1.0f, 1.0f);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // Example: length 1.5 gives i = 50, so 51 samples including both ends.
        int i = (int) (length / 0.03f);
        int i2 = i + 1;
        this.xValues = new float[i2];
        this.yValues = new float[i2];
        float[] fArr = new float[2];
        for (int i3 = 0; i3 < i2; i3++) {
            pathMeasure.getPosTan((i3 * length) / i, fArr, null);
            this.xValues[i3] = fArr[0];
            this.yValues[i3] = fArr[1];
        }
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        // Inputs outside 0 to 1 are clamped to the ends.
        if (f <= 0.0f) {
            return 0.0f;
        }
        if (f >= 1.0f) {
            return 1.0f;
        }
        float[] fArr = this.xValues;
        int i = 0;
        int length = fArr.length - 1;
        // Binary search relies on ascending xValues. It ends with adjacent indices where
        // xValues[i] <= f < xValues[length].
        while (true) {
            int i2 = length - i;
            if (i2 <= 1) {
                break;
            }
            int i3 = (i + length) / 2;
            if (f < fArr[i3]) {
                length = i3;
            } else {
                i = i3;
            }
        }
        float f2 = fArr[length] - fArr[i];
        // Two samples with equal x return the left y, avoiding a division by zero.
        if (f2 == 0.0f) {
            return this.yValues[i];
        }
        // Fraction of f between the two x samples: x 0.2 and 0.3 with f 0.25 gives 0.5.
        float f3 = (f - fArr[i]) / f2;
        float[] fArr2 = this.yValues;
        return (fArr2[length] - fArr2[i]) * f3 + fArr2[i];
    }
}
