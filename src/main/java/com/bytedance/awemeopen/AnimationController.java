package com.bytedance.awemeopen;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

/**
 * Control surface for an animated drawable: playback, progress, repeat mode and count, listeners
 * and release.
 */
public interface AnimationController {
    void addAnimatorListener(Animator.AnimatorListener animatorListener);

    Drawable getDrawable();

    float getProgress();

    boolean isRunning();

    void pause();

    void recycle();

    void release();

    void reverse();

    void setAnimationListener(BoundsProvider boundsProvider);

    void setDrawableCallback(Drawable.Callback callback);

    void setRepeatMode(int repeatMode);

    void setProgress(float progress);

    void setRepeatCount(int repeatCount);

    void start();

    void stop();
    
    void invalidate();
}
