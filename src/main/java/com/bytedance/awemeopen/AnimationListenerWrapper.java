/*
 * Forwards each animation callback to an optional inner listener and re-enables the owning
 * DeferredToggle when the animation ends. A null inner listener is skipped, so the wrapper can
 * serve only to unlock the owner.
 */
package com.bytedance.awemeopen;

import android.view.animation.Animation;

public class AnimationListenerWrapper implements Animation.AnimationListener {
    public final DeferredToggle owner;
    public final Animation.AnimationListener listener;

    public AnimationListenerWrapper(DeferredToggle owner, Animation.AnimationListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationEnd(animation);
        }

        // Runs after the inner listener's end callback, so that listener still sees the owner
        // disabled.
        this.owner.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (this.listener != null) {
            this.listener.onAnimationRepeat(animation);
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (listener != null) {
            this.listener.onAnimationStart(animation);
        }

    }
}
