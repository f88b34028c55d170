/*
 * Holds the views of a reward screen as non-null fields: seven reward views, a button view, three
 * floating ShapeTextViews, a text view and a root view. The constructor passes 0 observable fields
 * to the parent and copies the arguments into fields. Field names do not always match parameter
 * names, so check each assignment rather than relying on the names.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityRewardCenterBinding extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final View rewardView1;

  @NonNull
  public final View rewardView2;

  @NonNull
  public final View rewardView3;

  @NonNull
  public final View rewardView4;

  @NonNull
  public final View rewardView5;

  @NonNull
  public final View rewardView6;

  @NonNull
  public final View rewardView7;

  @NonNull
  public final View butWatchBmi;

  @NonNull
  public final ShapeTextView tvFloatA;

  @NonNull
  public final ShapeTextView tvFloatB;

  @NonNull
  public final ShapeTextView tvFloatC;

  @NonNull
  public final TextView rewardTextView;

  /**
   * The shape-typed parameters are stored in fields typed as View or ShapeTextView, so callers see
   * only those declared field types.
   */
  public ActivityRewardCenterBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout rootLayout, View rewardView1, View rewardView2,
      View rewardView3, View rewardView4, View rewardView5, View rewardView6, View rewardView7,
      View rewardView8, ShapeTextView rewardButton1, ShapeTextView rewardButton2,
      ShapeTextView rewardButton3, TextView rewardTextView) {
    // Passes 0 observable fields, so the parent watches no data.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rewardView8;
    this.rewardView1 = rewardView1;
    this.rewardView2 = rewardView2;
    this.rewardView3 = rewardView3;
    this.rewardView4 = rewardView4;
    this.rewardView5 = rewardView5;
    this.rewardView6 = rewardView6;
    this.rewardView7 = rewardView7;
    this.butWatchBmi = rootLayout;
    // The three ShapeTextView arguments fill tvFloatA to tvFloatC in order: rewardButton1 becomes
    // tvFloatA, rewardButton2 becomes tvFloatB and rewardButton3 becomes tvFloatC.
    this.tvFloatA = rewardButton1;
    this.tvFloatB = rewardButton2;
    this.tvFloatC = rewardButton3;
    this.rewardTextView = rewardTextView;
  }
}
