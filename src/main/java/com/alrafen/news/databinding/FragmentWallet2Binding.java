/*
 * Holds five views of a layout as final fields: three LinearLayout rows, a Switch and a TextView
 * for the app version. A subclass finds the views and passes them to the constructor in this
 * order, and the base is told there are no observable local fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallet2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final Switch switchPushButton;

  @NonNull
  public final TextView tvAppVersion;

  public FragmentWallet2Binding(Object _bindingComponent, View _root, LinearLayout llFeedback,
      LinearLayout llPolicy, LinearLayout llProtocol, Switch switchPushButton,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.llFeedback = llFeedback;
    this.llPolicy = llPolicy;
    this.llProtocol = llProtocol;
    this.switchPushButton = switchPushButton;
    this.tvAppVersion = tvAppVersion;
  }
}
