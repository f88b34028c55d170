package com.alrafen.news.ui.other.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.LiFO0EOw5;
import unnamed.QG;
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
        LuckActivity activity = this.activity;
        Function0 onFinish = this.onFinish;
        activity.currentPosition = activity.winIndex;
        // launch the end-of-animation coroutine in the activity's lifecycle scope
        QG.Hm(LifecycleOwnerKt.getLifecycleScope(activity), LiFO0EOw5.I5, null, new LuckActivity$startAnim$2$onAnimationEnd$1(activity, onFinish, null), 2);
    }
}
