/*
 * Starts or restarts an endless animation on the owner's holder, running from 0 to 360.
 */
package com.bytedance.awemeopen;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

public final class RotateAnimationTask implements Runnable {
    public final RotationHolder.Owner owner;

    @Override
    public final void run() {
        // An existing animator loses its update listeners and is ended first, so the listener
        // re-added below is never registered twice. Otherwise a new animator covers 0 to 360 in
        // 8000 ms (45 units per second), linearly; it restarts from 0 at each cycle and repeats
        // without end.
        if (this.owner.holder.rotationAnimator != null) {
            ValueAnimator animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.removeAllUpdateListeners();
            }

            animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.end();
            }
        } else {
            this.owner.holder.rotationAnimator = ValueAnimator.ofFloat(0.0F, 360.0F);
            ValueAnimator animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.setDuration(8000L);
            }

            animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.setRepeatMode(1);
            }

            animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.setInterpolator(new LinearInterpolator());
            }

            animator = this.owner.holder.rotationAnimator;
            if (animator != null) {
                animator.setRepeatCount(-1);
            }
        }

        // Both paths attach rotationUpdateListener and call start, so every run begins again from
        // 0.
        ValueAnimator animator = this.owner.holder.rotationAnimator;
        if (animator != null) {
            animator.addUpdateListener(this.owner.holder.rotationUpdateListener);
        }

        animator = this.owner.holder.rotationAnimator;
        if (animator != null) {
            animator.start();
        }

    }

    public RotateAnimationTask(RotationHolder.Owner owner) {
        this.owner = owner;
    }
}
