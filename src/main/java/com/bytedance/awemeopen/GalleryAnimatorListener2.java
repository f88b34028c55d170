/*
 * Listener on a GalleryLayout animation that clears the layout's animator reference when the
 * animation ends or is cancelled. On cancel it first calls resetOffset with the layout's target
 * view and 64dp converted to pixels.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryAnimatorListener2 extends AnimatorListenerAdapter {
   public final GalleryLayout layout;

   @Override
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkParameterIsNotNull(animation, "animation");
      GalleryLayout gallery = this.layout;
      gallery.animator = null;
   }

   @Override
   public void onAnimationCancel(Animator animation) {
      Intrinsics.checkParameterIsNotNull(animation, "animation");
      GalleryLayout gallery = this.layout;
      // dpToPx rounds dp*density: at density 2.0, 64dp becomes (int)(128 + 0.5) = 128 pixels.
      gallery.resetOffset(this.layout.targetView, (int)DensityUtils.dpToPx(this.layout.getContext(), (float)64));
      // Android also calls onAnimationEnd after a cancel, so the field is cleared a second time
      // there.
      this.layout.animator = null;
   }

   public GalleryAnimatorListener2(GalleryLayout layout) {
      this.layout = layout;
   }
}
