/*
 * Exposes the main screen's pager, tab row, floating countdown frame and root layout as non-null
 * fields for the code that drives them, with no observable data tracked.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout floatCountdownLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes views that were resolved elsewhere; nothing here looks them up by id.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root,
      FrameLayout floatCountdownLayout, LinearLayout tabLayout, ConstraintLayout rootLayout,
      ShapeTextView tvFloatCountdown, ViewPager2 viewPager) {
    // Passes 0 observable fields, so the parent watches no data.
    super(_bindingComponent, _root, 0);
    this.floatCountdownLayout = floatCountdownLayout;
    this.tabLayout = tabLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
