/*
 * Holds the splash screen's ProgressBar, its splashAdContainer FrameLayout and a TextView.
 * ActivitySplashBindingImpl supplies each of them once.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView tvSpSpecies;

  public ActivitySplashBinding(Object _bindingComponent, View _root, ProgressBar pbLoading,
      FrameLayout splashAdContainer, TextView tvSpSpecies) {
    // Passing 0 registers no observable fields, which is why the subclass's onFieldChange has
    // nothing to handle.
    super(_bindingComponent, _root, 0);
    this.pbLoading = pbLoading;
    this.splashAdContainer = splashAdContainer;
    this.tvSpSpecies = tvSpSpecies;
  }
}
