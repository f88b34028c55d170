/*
 * Computes the point on a keyframe's path for a given progress, as a position value. A keyframe
 * with no path returns its start value, and a value callback can supply the result instead.
 * Otherwise the point is measured on the path with PathMeasure. The PathMeasure and the returned
 * PointF are reused on every call, so a caller that keeps the point must copy it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimation2 extends KeyframeAnimation {

    /**
     * The keyframe whose path is loaded in pathMeasure. It is compared by identity, so the same
     * path is not measured again.
     */
    public PathSegment cachedPathKeyframe;
    public final PointF pathPoint = new PointF();
    public final float[] pos = new float[2];
    public final float[] tan = new float[2];

    public final PathMeasure pathMeasure = new PathMeasure();

    public PathKeyframeAnimation2(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {

        PathSegment pathKeyframe = (PathSegment) keyframe;
        Path path = pathKeyframe.path;

        if(path == null) {
            return (PointF) keyframe.startValue;
        }

        if(valueCallback != null) {
            PointF pointF = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.startProgress, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getEndProgress(), keyframeProgress, this.progress);
            if(pointF != null) return pointF;
        }

        if(cachedPathKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            cachedPathKeyframe = pathKeyframe;
        }

        float length = pathMeasure.getLength();
        // Progress scales the path length: length 200 at progress 0.25 gives distance 50. Progress
        // outside 0 to 1 gives a distance off the path.
        float distance = length * keyframeProgress;

        pathMeasure.getPosTan(distance, pos, tan);
        pathPoint.set(pos[0], pos[1]);

        // Extrapolate along the tangent when outside the path
        if (distance < 0) {
            // getPosTan clamps the distance to the start, so a negative distance moves the point
            // backwards along the start tangent.
            pathPoint.offset(distance * tan[0], distance * tan[1]);

        } else if (distance > length) {
            // Only the overshoot is applied past the end: distance 220 on a path of length 200
            // moves 20 units beyond the end point along its tangent.
            distance -= length;
            pathPoint.offset(distance * tan[0], distance * tan[1]);
        }
        return pathPoint;
    }
}
