package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public final class BezierInterpolator implements Interpolator {
    public final float[] xValues;
    public final float[] yValues;

    /**
     * Curve runs from (0,0) to (1,1) with control points (x1,y1) and (x2,y2). It is sampled every
     * 0.03 units of arc length.
     */
    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0.0f, 0.0f);
        path.cubicTo(x1, y1, x2, y2, 1.0f, 1.0f);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // Example: length 1.5 gives segments = 50, so 51 samples including both ends.
        int segments = (int) (length / 0.03f);
        int sampleCount = segments + 1;
        this.xValues = new float[sampleCount];
        this.yValues = new float[sampleCount];
        float[] position = new float[2];
        for (int i = 0; i < sampleCount; i++) {
            pathMeasure.getPosTan((i * length) / segments, position, null);
            this.xValues[i] = position[0];
            this.yValues[i] = position[1];
        }
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        // Inputs outside 0 to 1 are clamped to the ends.
        if (input <= 0.0f) {
            return 0.0f;
        }
        if (input >= 1.0f) {
            return 1.0f;
        }
        float[] xs = this.xValues;
        int low = 0;
        int high = xs.length - 1;
        // Binary search relies on ascending xValues. It ends with adjacent indices where
        // xValues[low] <= input < xValues[high].
        while (true) {
            int span = high - low;
            if (span <= 1) {
                break;
            }
            int mid = (low + high) / 2;
            if (input < xs[mid]) {
                high = mid;
            } else {
                low = mid;
            }
        }
        float xSpan = xs[high] - xs[low];
        // Two samples with equal x return the left y, avoiding a division by zero.
        if (xSpan == 0.0f) {
            return this.yValues[low];
        }
        // Fraction of input between the two x samples: x 0.2 and 0.3 with input 0.25 gives 0.5.
        float fraction = (input - xs[low]) / xSpan;
        float[] ys = this.yValues;
        return (ys[high] - ys[low]) * fraction + ys[low];
    }
}
