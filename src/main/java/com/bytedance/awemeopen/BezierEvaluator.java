/*
 * Android TypeEvaluator that moves a PointF along a cubic Bézier curve from the animator's start
 * value to its end value, with the two control points fixed at construction. The constructor
 * precomputes the control-point parts of the polynomial coefficients, and evaluate adds the start
 * and end parts and evaluates the polynomial by Horner's rule.
 */
package com.bytedance.awemeopen;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator {

  public float cubicY;
  public float quadraticY;
  public float linearY;
  public float cubicX;
  public float quadraticX;
  public float linearX;
  /**
   * Reused on every call, so the point returned by one evaluate is overwritten by the next; a
   * caller that keeps it must copy it.
   */
  public PointF point = new PointF();

  public BezierEvaluator(PointF control1, PointF control2) {
    // Control-point parts of the t³, t² and t coefficients; the start and end terms are added in
    // evaluate.
    cubicX = 3 * control1.x - 3 * control2.x;
    quadraticX = 3 * control2.x - 6 * control1.x;
    linearX = 3 * control1.x;
    cubicY = 3 * control1.y - 3 * control2.y;
    quadraticY = 3 * control2.y - 6 * control1.y;
    linearY = 3 * control1.y;
  }

  // Cubic Bezier curve from start to end in polynomial form; the constructor's points are the two control points.
  @Override
  public Object evaluate(float t, Object startValue, Object endValue) {
    PointF startPointF = (PointF) startValue;
    PointF endPointF = (PointF) endValue;
    float xFragment = 3 * startPointF.x;
    float yFragment = 3 * startPointF.y;
    // At t = 0 this gives start.x. At t = 1 the control terms cancel (3c1 − 3c2 + 3c2 − 6c1 + 3c1
    // = 0), as do the start terms, leaving end.x.
    point.x = (((endPointF.x - startPointF.x + cubicX) * t + xFragment + quadraticX) * t - xFragment + linearX) * t + startPointF.x;
    point.y = (((endPointF.y - startPointF.y + cubicY) * t + yFragment + quadraticY) * t - yFragment + linearY) * t + startPointF.y;
    return point;
  }
}
