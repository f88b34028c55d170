/*
 * Animator listener that, when the animation ends, sets the activity's current position to the
 * index getWinIndex returns and then passes the end event, with the onFinish callback, to a new
 * AnimEndHandler.
 */
package com.alrafen.news.ui.other.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LuckAnimEndListener extends AnimatorListenerAdapter {
    public final LuckActivity activity;
    public final Function0 onFinish;
    public LuckAnimEndListener(LuckActivity luckActivity, Function0 onFinish) {
        this.activity = luckActivity;
        this.onFinish = onFinish;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Set first, so the handler already sees the final position.
        activity.setCurrentPosition(activity.getWinIndex());
        // launch the end-of-animation coroutine in the activity's lifecycle scope
        new AnimEndHandler(activity, onFinish).onAnimationEnd(animator);
    }
}
