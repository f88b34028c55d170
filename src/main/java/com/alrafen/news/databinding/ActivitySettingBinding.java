/*
 * Holds the settings screen's views. ActivitySettingBindingImpl passes them in, and they are kept
 * in final fields for direct access.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout llAd;

  @NonNull
  public final ShapeLinearLayout llLogout;

  @NonNull
  public final ShapeLinearLayout llUnregister;

  @NonNull
  public final Switch switchPushButton;

  /**
   * Typed as a plain View, so code using it needs a cast to reach any subclass methods.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Parameter order is fixed. The subclass passes the ll_ad, ll_logout, ll_unregister,
   * switch_push_button, title_bar and tv_app_version slots in that order.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, FrameLayout llAd,
      ShapeLinearLayout llLogout, ShapeLinearLayout llUnregister, Switch switchPushButton,
      View titleBar, TextView tvAppVersion) {
    super(_bindingComponent, _root, 0);
    this.llAd = llAd;
    this.llLogout = llLogout;
    this.llUnregister = llUnregister;
    this.switchPushButton = switchPushButton;
    this.titleBar = titleBar;
    this.tvAppVersion = tvAppVersion;
  }
}
