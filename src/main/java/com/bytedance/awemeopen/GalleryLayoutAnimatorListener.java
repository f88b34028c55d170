/*
 * Clears the layout's currentAnimator when its animation ends or is cancelled, so the layout sees
 * no animation as running.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final GalleryLayout layout;

    public GalleryLayoutAnimatorListener(GalleryLayout layout) {
        super();
        this.layout = layout;
    }

    @Override
    public void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        layout.currentAnimator = (Animator) null;
    }

    @Override
    public void onAnimationCancel(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // On cancel the target view is first set to a 44 dp offset; a normal end leaves the offset
        // wherever the animation stopped. Android also calls onAnimationEnd after a cancel, so the
        // field is cleared again there.
        layout.setOffset(layout.targetView, (int) DensityUtils.dpToPx(layout.getContext(), 44.0f));
        layout.currentAnimator = (Animator) null;
    }
}
