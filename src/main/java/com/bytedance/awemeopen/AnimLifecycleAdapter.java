/*
 * Implements every AoAnimConfig.LifecycleListener callback with an empty body, so a subclass
 * overrides only the animation events it cares about.
 */
package com.bytedance.awemeopen;

import android.animation.Animator;

import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimConfig;

public class AnimLifecycleAdapter implements AoAnimConfig.LifecycleListener {
  @Override
  public void onAnimationStart(Animator animation) {}
  
  @Override
  public void onAnimationRepeat(Animator animation) {}
  
  @Override
  public void onAnimationPause(Animator animation) {}
  
  @Override
  public void onAnimationResume(Animator animation) {}
  
  @Override
  public void onAnimationCancel(Animator animation) {}

  /**
   * Does nothing by default; override it to react when the animation finishes.
   */
  @Override
  public void onAnimationEnd(Animator animation) {}
}
