package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The SDK's two-ball loading animation (held by no file of the tree; written from its callers:
 * comment/mix loading layouts, the mix episode dialog and the refresh-layout callback). Two balls,
 * red and cyan, swap places while it runs; progress places them while a pull is in course.
 */
public class DoubleColorBallAnimationView extends View {
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;
    private int cycleBias;
    private boolean resumeWhenAttached;
    private boolean running;

    public DoubleColorBallAnimationView(Context context) {
        this(context, null);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleColorBallAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftPaint.setColor(0xFFFE2C55);
        rightPaint.setColor(0xFF25F4EE);
    }

    public float getProgress() {
        return progress;
    }

    /** Places the balls for a pull offset in [0, 1]. */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getCycleBias() {
        return cycleBias;
    }

    /** Number of half cycles the animation is shifted by when it starts. */
    public void setCycleBias(int cycleBias) {
        this.cycleBias = cycleBias;
    }

    /** With true, an animation stopped by detaching from the window starts again on attaching. */
    public void setResumeWhenAttached(boolean resume) {
        this.resumeWhenAttached = resume;
    }

    public void startBallAnimation() {
        running = true;
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(700L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setCurrentFraction((cycleBias % 2) * 0.5f);
        animator.addUpdateListener(a -> setProgress((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void startAnimating() {
        startBallAnimation();
    }

    public void start() {
        startBallAnimation();
    }

    public void stop() {
        running = false;
        cancelAnimator();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running && resumeWhenAttached) {
            startBallAnimation();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float r = Math.min(w / 4f, h / 2f) * 0.6f;
        float span = w / 2f - r;
        // Both balls go once across and back per cycle, in opposite directions.
        float t = (float) (1 - Math.cos(2 * Math.PI * progress)) / 2f;
        float leftX = w / 2f - span / 2f + span * t;
        float rightX = w / 2f + span / 2f - span * t;
        canvas.drawCircle(rightX, h / 2f, r, rightPaint);
        canvas.drawCircle(leftX, h / 2f, r, leftPaint);
    }
}
