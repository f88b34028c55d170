package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * A helper class for matrix transformation of a Path and meantime we want track the corresponding
 * coordinate change of a 2D point.
 */
public final class PathMatrixHelper {
    public final Path path = new Path();
    public final float[] point = {0f, 0f};

    /**
     * Only the tracked point moves; the path itself is not translated.
     */
    public final void translate(float dx, float dy) {
        point[0] += dx;
        point[1] += dy;
    }

    public final void transform(Matrix matrix) {
        path.transform(matrix);
        // The same matrix is applied to both the path and the point, so they stay in step.
        matrix.mapPoints(point);
    }
}
