/*
 * Moves the footer offset of a LoadMoreFrameLayout on each frame of a ValueAnimator, easing from
 * startOffset toward minus footerHeight with a cubic ease-out. Each frame passes the difference
 * between the eased position and the layout's current offset to setOffset.
 */
package com.bytedance.awemeopen;

import android.animation.ValueAnimator;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.LoadMoreFrameLayout;

public class LoadMoreAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final LoadMoreFrameLayout layout;
  public final int startOffset;

  public LoadMoreAnimatorUpdateListener(LoadMoreFrameLayout layout, int startOffset) {
    this.layout = layout;
    this.startOffset = startOffset;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator valueAnimator) {
    float fraction = valueAnimator.getAnimatedFraction();
    int offset = LoadMoreFrameLayout.getOffset(this.layout);
    LoadMoreFrameLayout target;
    // On the last frame the progress would be 0, giving exactly -(offset + footerHeight). This
    // branch computes that value in integers, with no floating-point rounding.
    if (fraction == 1.0F) {
      target = this.layout;
      offset = -(offset + target.footerHeight);
    } else {
      target = this.layout;
      // Progress runs from 1 down to 0 as the fraction goes from 0 to 1. Example: startOffset 0,
      // footerHeight 100, current offset 0 and fraction 0.5 give progress 0.875 and an eased
      // position of 87.5 - 100 = -12.5. The value passed is (int)(-12.5 - 0) = -12.
      double progress = 1.0D - Math.pow((double)fraction, 3.0D);
      int start = this.startOffset;
      LoadMoreFrameLayout current = this.layout;
      offset = (int)((double)(start + current.footerHeight) * progress - (double)(LoadMoreFrameLayout.getOffset(current) + this.layout.footerHeight));
    }

    LoadMoreFrameLayout.setOffset(target, offset);
  }
}
