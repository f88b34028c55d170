/*
 * Holds non-null references to this screen's views so callers use typed fields instead of
 * searching by id. The views are passed in already found and cast, and the parent watches no
 * observable data.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.weight.MyTextView;

public abstract class ActivityLuckyBinding extends ViewDataBinding {
  @NonNull
  public final View luckView;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final ProgressBar pbMotionProcess;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final MyTextView tvLuckPeople;

  @NonNull
  public final TextView tvProgress;

  /**
   * Takes views that a subclass has already resolved from the layout. Several parameters share the
   * TextView type, so a subclass that passes them in the wrong order would still compile.
   */
  public ActivityLuckyBinding(Object _bindingComponent, View _root,
      View luckView, ImageView ivRule, ProgressBar pbMotionProcess, ScrollView scrollView,
      TextView tvDuihuan, MyTextView tvLuckPeople, TextView tvProgress) {
    // The 0 is the count of observable fields, so this binding tracks no data and only exposes
    // views.
    super(_bindingComponent, _root, 0);
    this.luckView = luckView;
    this.ivRule = ivRule;
    this.pbMotionProcess = pbMotionProcess;
    this.scrollView = scrollView;
    this.tvDuihuan = tvDuihuan;
    this.tvLuckPeople = tvLuckPeople;
    this.tvProgress = tvProgress;
  }
}
