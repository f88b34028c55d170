package com.bytedance.awemeopen;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The floating music notes beside the spinning music cover: start(delay, duration) fades the notes
 * in and out again and again, stop() ends it and hides them.
 */
public class MusicNotesLayout extends FrameLayout implements SizeListener {
    private ObjectAnimator animator;

    public MusicNotesLayout(Context context) {
        super(context);
    }

    public MusicNotesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int width, int height) {
    }

    @Override
    public void start(int delay, int duration) {
        stop();
        setAlpha(0f);
        animator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f, 0f);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setAlpha(0f);
    }
}
