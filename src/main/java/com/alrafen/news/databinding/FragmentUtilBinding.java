/*
 * Holds six views of a layout as final fields: four FrameLayout buttons, an ad FrameLayout and a
 * top View. A subclass locates them and passes them in order to the constructor, and the base is
 * created with zero observable local fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUtilBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout butUtil1;

  @NonNull
  public final FrameLayout butUtil2;

  @NonNull
  public final FrameLayout butUtil3;

  @NonNull
  public final FrameLayout butUtil4;

  @NonNull
  public final FrameLayout llUtilAd;

  @NonNull
  public final View stateTop;

  public FragmentUtilBinding(Object _bindingComponent, View _root, FrameLayout butUtil1,
      FrameLayout butUtil2, FrameLayout butUtil3, FrameLayout butUtil4, FrameLayout llUtilAd,
      View stateTop) {
    super(_bindingComponent, _root, 0);
    this.butUtil1 = butUtil1;
    this.butUtil2 = butUtil2;
    this.butUtil3 = butUtil3;
    this.butUtil4 = butUtil4;
    this.llUtilAd = llUtilAd;
    this.stateTop = stateTop;
  }
}
