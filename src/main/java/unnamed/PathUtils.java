/*
 * Drawing helpers that reuse PathMeasure, Path and float-array instances from ThreadLocalPool
 * fields rather than allocating on each call. trimPath cuts a path down to a fraction of its
 * length, with a shift and wrap-around past the end. getMatrixScale measures how a matrix
 * stretches a unit diagonal. closeQuietly closes a resource and swallows checked failures.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public abstract class PathUtils {
    public static final ThreadLocalPool measureLocal = new ThreadLocalPool(0);
    public static final ThreadLocalPool pathLocal = new ThreadLocalPool(1);
    public static final ThreadLocalPool tempPathLocal = new ThreadLocalPool(2);
    public static final ThreadLocalPool floatsLocal = new ThreadLocalPool(3);
    /**
     * This is sqrt(2)/2 ≈ 0.7071, so the point (0.7071, 0.7071) is a unit vector at 45 degrees.
     */
    public static final float HALF_SQRT2 = (float) (Math.sqrt(2.0d) / ((double) 2));

    public static final float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final void trimPath(Path path, float f, float f2, float f3) {
        float offset = f;
        float offset2 = f2;
        Path path3 = path;
        PathMeasure pathMeasure = (PathMeasure) measureLocal.get();
        Path path4 = (Path) pathLocal.get();
        Path path5 = (Path) tempPathLocal.get();
        pathMeasure.setPath(path3, false);
        float length = pathMeasure.getLength();
        // Trimming is skipped, leaving the path as it is, when start is 1 and end is 0, when the
        // path is shorter than 1, or when the span is within 0.01 of the whole length, for example
        // start 0 and end 1.
        if (!((offset == 1.0f && offset2 == 0.0f) || length < 1.0f || Math.abs((offset2 - offset) - 1.0f) < 0.01)) {
            float start = length * offset;
            float end = length * offset2;
            float min = Math.min(start, end);
            float max = Math.max(start, end);
            // The shift is a fraction of the length added to both ends. With length 100, start
            // 0.2, end 0.5 and shift 0.9, the ends become 110 and 140. Both are past the length,
            // so they wrap to 10 and 40.
            float shift = length * f3;
            float f4 = min + shift;
            float f5 = max + shift;
            if (f4 >= length && f5 >= length) {
                f4 = GeometryUtils.floorMod(f4, length);
                f5 = GeometryUtils.floorMod(f5, length);
            }
            if (f4 < 0.0f) {
                f4 = GeometryUtils.floorMod(f4, length);
            }
            if (f5 < 0.0f) {
                f5 = GeometryUtils.floorMod(f5, length);
            }
            // Equal endpoints mean nothing is kept, so the caller's path is emptied.
            if (f4 == f5) {
                path.reset();
                return;
            }
            // If the start lands after the end, it is moved back one length. With ends 90 and 30,
            // the start becomes -10, the first segment covers 0 to 30, and the branch below adds
            // 90 to 100.
            if (f4 >= f5) {
                f4 -= length;
            }
            path4.reset();
            pathMeasure.getSegment(f4, f5, path4, true);
            // Only one wrap piece can be added. With length 100, start 0.5, end 0.9 and shift 0.3,
            // the ends are 80 and 120, so the first segment covers 80 to 100 and this branch adds
            // 0 to 20.
            if (f5 > length) {
                path5.reset();
                pathMeasure.getSegment(0.0f, f5 % length, path5, true);
                path4.addPath(path5);
            } else {
                if (f4 < 0.0f) {
                    path5.reset();
                    pathMeasure.getSegment(f4 + length, length, path5, true);
                    path4.addPath(path5);
                }
            }
            // The result is copied into the caller's path because path4 is a pooled object reused
            // by later calls.
            path3.set(path4);
        }
    }

    /**
     * A null closeable is ignored, a RuntimeException is rethrown, and only checked exceptions are
     * swallowed.
     */
    public static final void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception unused) {
            }
        }
    }

    public static final float getMatrixScale(Matrix matrix) {
        float[] fArr = (float[]) floatsLocal.get();
        // The origin and the unit diagonal are mapped, and the distance between their images is
        // the scale along that diagonal. Translation cancels in the subtraction, so a uniform
        // scale of 2 returns 2.0.
        fArr[0] = 0.0f;
        float f = HALF_SQRT2;
        fArr[1] = 0.0f;
        fArr[3] = f;
        fArr[2] = f;
        matrix.mapPoints(fArr);
        return (float) Math.hypot((double) (fArr[2] - fArr[0]), (double) (fArr[3] - fArr[1]));
    }
}
