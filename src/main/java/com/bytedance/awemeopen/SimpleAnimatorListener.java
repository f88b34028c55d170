/*
 * Gives the six animation lifecycle callbacks overridden here empty bodies (start, end, cancel,
 * repeat, pause and resume). A subclass of AoAnimConfig's listener then overrides only the ones it
 * reacts to, and the rest do nothing.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;

import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimConfig;

/**
 * An animation lifecycle listener whose callbacks do nothing; subclasses override the ones they need.
 */
public abstract class SimpleAnimatorListener implements AoAnimConfig.LifecycleListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationPause(Animator animation) {
    }

    @Override
    public void onAnimationResume(Animator animation) {
    }
}
