/*
 * Gauge view that layers an indicator image over a background image and rotates the indicator to
 * show a value from 0 to 100. The constructor reads drawables and a start value from XML
 * attributes, falling back to bundled drawables. It inflates its layout into itself and places the
 * indicator through setAngle. setAngle maps the value onto a 230-degree arc of ten equal segments
 * covering unequal value ranges, then animates the indicator's rotation from currentAngle to 235
 * plus that angle.
 */
package com.ralterix.android.tools.netlib;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ArcProgressUpdateListener;
import unnamed.JumpRouter;

@SuppressLint("SetTextI18n")
public final class ArcProgressView extends FrameLayout {

    /**
     * Assigned 0 in the static initializer at the end of the class.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Result of inflating with attachToRoot true, which returns this view itself as the root, so
     * lookups through it search the inflated children.
     */
    public final View contentView;

    /**
     * Rotation in degrees that the next indicator animation starts from; -1 is the not-yet-shown
     * marker tested before each animation.
     */
    public float currentAngle = -1.0f;


    public ArcProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 解析TypeArray
        final TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView);


        typeArray.getString(R.styleable.ArcProgressView_desc);

        Drawable bgDrawable = typeArray.getDrawable(R.styleable.ArcProgressView_background_bg);
        if (bgDrawable == null) {
            // Missing attributes fall back to the bundled background and indicator drawables, so
            // the view renders without any custom attributes.
            bgDrawable = getContext().getResources().getDrawable(R.drawable.icon_test_net_bg);
        }
        Drawable indicatorDrawable = typeArray.getDrawable(R.styleable.ArcProgressView_indicator_bg);
        if (indicatorDrawable == null) {
            indicatorDrawable = getContext().getResources().getDrawable(R.drawable.icon_test_net_indicator);
        }
        // The start value is on the same 0 to 100 scale that setAngle takes, not in degrees; with
        // no attribute the indicator rests at the start of the arc.
        float startAngle = typeArray.getFloat(R.styleable.ArcProgressView_startAngle, 0.0f);

        contentView = LayoutInflater.from(context).inflate(R.layout.custom_view_arc_progress, this, true);
        final AppCompatImageView ivBg = contentView == null ? null : (AppCompatImageView) contentView.findViewById(R.id.ivBg);
        if (ivBg != null) {
            ivBg.setBackground(bgDrawable);
        }

        final AppCompatImageView ivIndicator = contentView == null ? null : (AppCompatImageView) contentView.findViewById(R.id.ivIndicator);
        if (ivIndicator != null) {
            ivIndicator.setBackground(indicatorDrawable);
        }
        // Called while currentAngle is still -1, so the initial position is set with a zero-length
        // animation.
        setAngle(startAngle);

        // Recycled only after every attribute has been read; reading from it afterwards is not
        // allowed.
        typeArray.recycle();
    }

    public final void setAngle(final float mAngle) {
        float angle = mAngle;
        // Input is clamped to 0..100, so -5 becomes 0 and 150 becomes 100.
        if (angle <= 0f) {
            angle = 0f;
        } else if (angle >= 100f) {
            angle = 100f;
        }

        // 每个区间的角度
        final float stepDegree = (float) (230 / 10);

        float targetDegree = 0f;
        // Each branch interpolates linearly within its value range and adds 23 times its segment
        // index. Example: 3 lies in 2..5, index 4, giving 92 + (3 - 2) * 23 / 3 ≈ 99.67 degrees.
        // Shared boundaries give the same angle from either side, so 0.2 yields 23 in either
        // branch.
        if (0 <= angle && angle <= 0.2) {
            // 在 0- 0.2 区间
            final float currentRange = 0.2f - 0f;
            final float currentStart = stepDegree * 0;
            final float currentDegree = (angle - 0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (0.2 <= angle && angle <= 0.5) {
            // 在 0.2 - 0.5 区间
            final float currentRange = 0.3f;
            final float currentStart = stepDegree * (0 + 1.0f);
            final float currentDegree = (angle - 0.2f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (0.5f <= angle && angle <= 1.0f) {
            // 在 0.5 - 1 区间
            final float currentRange = 1.0f - 0.5f;
            final float currentStart = stepDegree * (0 + 2.0f);
            final float currentDegree = (angle - 0.5f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (1.0f <= angle && angle <= 2f) {
            // 在 1 - 2 区间
            final float currentRange = 2.0f - 1.0f;
            final float currentStart = stepDegree * (0 + 3.0f);
            final float currentDegree = (angle - 1.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (2.0f <= angle && angle <= 5f) {
            // 在 2 - 5 区间
            final float currentRange = 5f - 2f;
            final float currentStart = stepDegree * (0 + 4.0f);
            final float currentDegree = (angle - 2.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (5.0f <= angle && angle <= 10f) {
            // 在 5 - 10 区间
            final float currentRange = 10f - 5f;
            final float currentStart = stepDegree * (0 + 5.0f);
            final float currentDegree = (angle - 5.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (10.0f <= angle && angle <= 20f) {
            // 在 10 - 20 区间
            final float currentRange = 20f - 10f;
            final float currentStart = stepDegree * (0 + 6.0f);
            final float currentDegree = (angle - 10.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (20.0f <= angle && angle <= 40f) {
            // 在 20 - 40 区间
            final float currentRange = 40f - 20f;
            final float currentStart = stepDegree * (0 + 7.0f);
            final float currentDegree = (angle - 20.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else if (40.0f <= angle && angle <= 60f) {
            // 在 40 - 60 区间
            final float currentRange = 60f - 40f;
            final float currentStart = stepDegree * (0 + 8.0f);
            final float currentDegree = (angle - 40.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        } else {
            // 在 60 - 100 区间
            final float currentRange = 100f - 60f;
            final float currentStart = stepDegree * (0 + 9.0f);
            final float currentDegree = (angle - 60.0f) * stepDegree / currentRange;
            targetDegree = currentDegree + currentStart;
        }

        final View ivIndicatorTmp = contentView == null ? null : contentView.findViewById(R.id.ivIndicator);
        // Any view Animation on the indicator is cancelled before a new rotation is animated.
        final Animation animation = ivIndicatorTmp == null ? null : ivIndicatorTmp.getAnimation();
        if (animation != null) {
            animation.cancel();
        }

        final float start = currentAngle;
        // 235 offsets the 0..230 arc, so values 0 and 100 rotate the indicator to 235 and 465
        // degrees, and the example value 3 rotates it to about 334.67.
        final float end = 235 + targetDegree;
        JumpRouter.log(3, "start = " + start + " , end = " + end);
        final ObjectAnimator animator = ObjectAnimator.ofFloat(findViewById(R.id.ivIndicator), "rotation", start, end);
        // The first positioning jumps without animation
        animator.setDuration(currentAngle == -1.0f ? 0L : 500L);
        // Every animation frame is reported to ArcProgressUpdateListener, which is given this
        // view.
        animator.addUpdateListener(new ArcProgressUpdateListener(this));
        animator.start();

    }

    static {
        DEFAULT_VALUE = 0;
    }

}
