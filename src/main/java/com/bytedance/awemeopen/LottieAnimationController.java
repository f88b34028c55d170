/*
 * Adapts a LottieDrawable to the AnimationController interface, forwarding each playback,
 * progress, listener and callback call straight to the wrapped drawable. The composition comes
 * from a BoundsProvider payload through setAnimationListener. recycle clears the composition while
 * release only drops animator listeners, so the two do separate jobs, and a full teardown calls
 * both.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;

import com.airbnb.lottie.LottieComposition;
import kotlin.jvm.internal.Intrinsics;

public final class LottieAnimationController implements AnimationController {
   /**
    * getDrawable returns this same object, so callers draw the drawable that this controller
    * drives.
    */
   public final LottieDrawable lottieDrawable;

   public LottieAnimationController(LottieDrawable lottieDrawable) {
      this.lottieDrawable = lottieDrawable;
   }

   @Override
   public void addAnimatorListener(Animator.AnimatorListener listener) {
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.lottieDrawable.addAnimatorListener(listener);
   }

   @Override
   public void pause() {
      this.lottieDrawable.pauseAnimation();
   }

   @Override
   public void recycle() {
      this.lottieDrawable.clearComposition();
   }

   @Override
   public void release() {
      this.lottieDrawable.removeAllAnimatorListeners();
   }

   @Override
   public Drawable getDrawable() {
      return this.lottieDrawable;
   }

   @Override
   public void invalidate() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public void reverse() {
      // reverseAnimationSpeed flips the sign of the speed, so calling it twice restores the
      // original direction.
      this.lottieDrawable.reverseAnimationSpeed();
   }

   @Override
   public boolean isRunning() {
      return this.lottieDrawable.isAnimating();
   }

   @Override
   public void start() {
      this.lottieDrawable.start();
   }

   @Override
   public void stop() {
      this.lottieDrawable.stop();
   }

   @Override
   public void setRepeatMode(int repeatMode) {
      this.lottieDrawable.setRepeatMode(repeatMode);
   }

   @Override
   public void setRepeatCount(int repeatCount) {
      this.lottieDrawable.setRepeatCount(repeatCount);
   }

   @Override
   public void setProgress(float scale) {
      // Progress is a fraction of the animation from 0 to 1, not a frame number.
      this.lottieDrawable.setProgress(scale);
   }

   @Override
   public void setDrawableCallback(Drawable.Callback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // The callback lets the drawable ask its host to redraw; without it, invalidate has no host
      // to notify.
      this.lottieDrawable.setCallback(callback);
   }

   /**
    * The payload must be a LottieComposition. Any other payload, null included, throws
    * IllegalStateException.
    */
   @Override
   public void setAnimationListener(BoundsProvider lottieWrapperDrawable) {
      Intrinsics.checkNotNullParameter(lottieWrapperDrawable, "lottieWrapperDrawable");
      Object payload = lottieWrapperDrawable.getPayload();
      if (payload instanceof LottieComposition) {
         this.lottieDrawable.setComposition((LottieComposition) payload);
      } else {
         throw new IllegalStateException("illegal state");
      }
   }

   @Override
   public float getProgress() {
      return this.lottieDrawable.getProgress();
   }
}
