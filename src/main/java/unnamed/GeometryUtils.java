package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * 几何工具方法。
 *
 * <p>提供线性插值 {@link #interpolate}、取模 ({@link #floorMod})、
 * 裁剪 {@link #clamp}、向量加法 {@link #add}、
 * 命名路径收集 {@link #collectNamedPath} 及路径段转 Android Path
 * {@link #toAndroidPath} 等基础几何运算。
 */
public abstract class GeometryUtils {


    /** 预分配的复用 PointF，避免 toAndroidPath 中频繁创建对象 */
    public static final PointF scratch = new PointF();

    /**
     * 线性插值。
     *
     * @param beginValue 起始值
     * @param endValue   结束值
     * @param fraction   进度分数
     * @return 插值结果
     */
    public static float interpolate(float beginValue, float endValue, float fraction) {
        return MathUtils.blend(endValue, beginValue, fraction, beginValue);
    }

    /**
     * 向下取整语义的整数取模（floorMod），结果与除数同号。
     *
     * <p>两个参数先截断为整数。当被除数与除数符号相同或余数为 0 时，结果等于 Java 的 %；
     * 否则将商减一，使余数与除数同号。
     *
     * @param dividend 被除数
     * @param divisor  除数
     * @return 取模结果（与 divisor 同号）
     */
    public static int floorMod(float dividend, float divisor) {
        // Both arguments are truncated toward zero first: 7.9f becomes 7, and -7.9f becomes -7.
        int dividendValue = (int) dividend;
        int divisorValue = (int) divisor;
        // A divisor that truncates to 0, such as 0.5f, makes this integer division throw
        // ArithmeticException.
        int origin = dividendValue / divisorValue;
        // XOR with the divisor's sign mask flips the dividend's bits only for a negative divisor,
        // so the result is non-negative exactly when the signs match (a zero dividend counts as
        // non-negative).
        boolean sameSign = (dividendValue ^ (divisorValue < 0 ? -1 : 0)) >= 0;
        int remainder = dividendValue % divisorValue;
        // Example: -7 and 3 give origin -2 and remainder -1, so origin becomes -3 and the result
        // is -7 - (-9) = 2. For -6 and 3 the remainder is 0, so the result stays 0.
        if (!sameSign && remainder != 0) {
            origin--;
        }
        return dividendValue - (origin * divisorValue);
    }

    /**
     * 收集满足条件的命名路径。
     *
     * <p>若 {@code namedCallback} 在 {@code element} 处与 {@code array} 的名称匹配，
     * 则以 {@code path} 为基础复制出新节点并追加该名称，再复制一份并记录
     * {@code array}，加入 {@code allowedTypes}。
     *
     * @param namedCallback 用于匹配的路径
     * @param element       匹配所用的位置
     * @param allowedTypes  收集结果的列表
     * @param path          作为基础的当前路径
     * @param array         提供名称并被记录的元素
     */
    public static void collectNamedPath(AdSlot2 namedCallback, int element, ArrayList allowedTypes, AdSlot2 path, CombinedCallback array) {
        // Nothing is added when the name does not match at element.
        if (namedCallback.matches(element, array.getName())) {
            String str = array.getName();
            // Throws NullPointerException when path is null, before any copy is made.
            path.getClass();
            AdSlot2 adSlot21 = new AdSlot2(path);
            adSlot21.keys.add(str);
            AdSlot2 adSlot22 = new AdSlot2(adSlot21);
            adSlot22.target = array;
            allowedTypes.add(adSlot22);
        }
    }

    /**
     * 两个 PointF 相加。
     *
     * @param pointA 第一个点
     * @param pointB 第二个点
     * @return 相加后的新点
     */
    public static PointF add(PointF pointA, PointF pointB) {
        // Returns a new point; neither input is modified.
        return new PointF(pointA.x + pointB.x, pointA.y + pointB.y);
    }

    /**
     * 将值裁剪到指定范围内。
     *
     * @param value     原始值
     * @param minValue  最小值
     * @param maxValue  最大值
     * @return 裁剪后的值
     */
    public static float clamp(float value, float minValue, float maxValue) {
        // When minValue exceeds maxValue, minValue wins: clamp(5, 10, 0) returns 10.
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /**
     * 将路径段列表转为 Android 原生 Path。
     *
     * <p>遍历每段曲线，两个控制点分别与起点、终点重合时用 {@link Path#lineTo} 绘制直线段，
     * 否则用 {@link Path#cubicTo} 绘制贝塞尔曲线；路径标记为闭合时关闭路径。
     *
     * @param pathSegments        路径段列表（含关闭标记和曲线段）
     * @param destinationPath     转换结果的 Android Path（调用前会清空）
     */
    public static void toAndroidPath(PathSegments pathSegments, Path destinationPath) {
        // Any previous contents of destinationPath are discarded.
        destinationPath.reset();
        PointF pointF = pathSegments.startPoint;
        destinationPath.moveTo(pointF.x, pointF.y);
        // Uses the shared static point, so concurrent calls would overwrite each other's current
        // position.
        PointF scratch = GeometryUtils.scratch;
        scratch.set(pointF.x, pointF.y);
        // With no curves, the path is only a moveTo, plus close() when the path is marked closed.
        for (int indexValue = 0; indexValue < pathSegments.curves.size(); indexValue++) {
            PathCurve pathCurve = (PathCurve) pathSegments.curves.get(indexValue);
            PointF pointCurveIn = pathCurve.controlPoint1;
            // scratch holds the previous vertex. A cubic whose first control point sits on the
            // start and whose second sits on the end is drawn as a straight line.
            boolean isPointCurveIn = pointCurveIn.equals(scratch);
            PointF pointCurveOut = pathCurve.controlPoint2;
            PointF pointVertex = pathCurve.vertex;
            if (isPointCurveIn && pointCurveOut.equals(pointVertex)) {
                destinationPath.lineTo(pointVertex.x, pointVertex.y);
            } else {
                destinationPath.cubicTo(pointCurveIn.x, pointCurveIn.y, pointCurveOut.x, pointCurveOut.y, pointVertex.x, pointVertex.y);
            }
            scratch.set(pointVertex.x, pointVertex.y);
        }
        if (pathSegments.closed) {
            destinationPath.close();
        }
    }
}
