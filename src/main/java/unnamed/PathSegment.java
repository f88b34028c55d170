/*
 * Copies a point keyframe and precomputes the Path an animated point follows between its start and
 * end values.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathSegment extends Keyframe {
    public Path path;
    public final Keyframe source;

    public PathSegment(AnimationComposition animationComposition, Keyframe keyframe) {
        super(animationComposition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.startFrame, keyframe.endFrame, keyframe.interpolator, keyframe.spatialStartValue, keyframe.spatialEndValue);
        this.source = keyframe;
        // Built once here, so later changes to the values are not reflected in path.
        buildPath();
    }

    public final void buildPath() {
        Object end = this.endValue;
        Object start = this.startValue;
        boolean samePoint = end != null && start != null && ((PointF) start).equals(((PointF) end).x, ((PointF) end).y);
        // For null or identical endpoints path stays null and callers must fall back to straight
        // interpolation.
        if (start == null || end == null || samePoint) {
            return;
        }
        PointF startPoint = (PointF) start;
        PointF endPoint = (PointF) end;
        PointF cp1 = this.source.pathCp1;
        PointF cp2 = this.source.pathCp2;
        Path poolable = new Path();
        poolable.moveTo(startPoint.x, startPoint.y);
        // Control points are offsets from the endpoints: start (0,0), end (10,0), cp1 (2,3) and
        // cp2 (-2,3) give cubicTo(2,3, 8,3, 10,0). Both zero-length offsets give a straight line.
        if (cp1 != null && cp2 != null && (cp1.length() != 0.0f || cp2.length() != 0.0f)) {
            poolable.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
        } else {
            poolable.lineTo(endPoint.x, endPoint.y);
        }
        this.path = poolable;
    }
}
