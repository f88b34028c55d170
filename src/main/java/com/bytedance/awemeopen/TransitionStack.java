/*
 * Holds a stack of view groups, each paired with a boolean array. It also defines a float point
 * type and an evaluator that interpolates such points for animators.
 */
package com.bytedance.awemeopen;

import android.animation.TypeEvaluator;
import android.util.Pair;
import android.view.ViewGroup;

import java.util.Stack;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringFormatter;

public final class TransitionStack {

    public final Stack<Pair<ViewGroup, boolean[]>> viewGroupStack = new Stack<>();

    public static final class PointFloat {
        public float pointX;
        public float pointY;

        public PointFloat() {
        }

        public PointFloat(float pointX, float pointY) {
            this.pointX = pointX;
            this.pointY = pointY;
        }
    }

    public static final class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            PointFloat pointF1 = (PointFloat) startValue;
            PointFloat pointF2 = (PointFloat) endValue;
            Intrinsics.checkNotNullParameter(pointF1, "startValue");
            Intrinsics.checkNotNullParameter(pointF2, "endValue");
            // A new point is returned for each call, so the start and end points are never
            // modified.
            PointFloat pointF = new PointFloat();
            float x = pointF1.pointX;
            // Each axis is interpolated linearly. From (0, 10) to (100, 30) at fraction 0.25, the
            // result is (25, 15).
            pointF.pointX = (pointF2.pointX - x) * fraction + x;
            float y = pointF1.pointY;
            pointF.pointY = (pointF2.pointY - y) * fraction + y;
            return pointF;
        }
    }
}
