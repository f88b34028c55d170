/*
 * Holds the views of a screen with five item rows, gold and money text and two frame containers as
 * non-null fields, with no observable data tracked (count 0).
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoveRedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  @NonNull
  public final View item3;

  @NonNull
  public final View item4;

  @NonNull
  public final View item5;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Items 1 to 5 are typed as plain View, so callers can use only View methods on them without a
   * cast.
   */
  public ActivityRemoveRedBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, FrameLayout contentFrame, View item1, View item2, View item3,
      View item4, View item5, TextView tvGold, TextView tvMoney) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.contentFrame = contentFrame;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }
}
