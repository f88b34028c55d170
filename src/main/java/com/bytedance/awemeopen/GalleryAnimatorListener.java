/*
 * Resets a gallery layout's animator reference once its animation finishes. On cancel, it first
 * re-lays out the gallery at its current index with a 33 dp value converted to pixels, and then
 * clears the reference. On a normal end, it only clears the reference.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryAnimatorListener extends AnimatorListenerAdapter {

    public GalleryAnimatorListener(GalleryLayout galleryLayout) {
        super();
        this.layout = galleryLayout;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        GalleryLayout galleryLayout = layout;
        galleryLayout.updateLayout(galleryLayout.currentIndex, (int) DensityUtils.dpToPx(galleryLayout.getContext(), 33f));
        layout.animator = null;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        layout.animator = null;
    }

    /**
     * The gallery whose animator field this listener clears. It is also re-laid out when the
     * animation is cancelled.
     */
    public final GalleryLayout layout;
}
