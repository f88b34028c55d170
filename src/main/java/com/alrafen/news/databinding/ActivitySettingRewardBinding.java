/*
 * Holds the reward settings screen's views. ActivitySettingRewardBindingImpl passes them in, and
 * they are kept as final fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivitySettingRewardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout llLogout;

  /**
   * A plain LinearLayout here, while llLogout is a ShapeLinearLayout; the subclass casts each to
   * exactly this type.
   */
  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvChannelMust;

  @NonNull
  public final TextView tvVersionCode;

  @NonNull
  public final TextView tvVersionMust;

  /**
   * The subclass passes slots 10, 9, 2, 6, 8 and 7 in this order. So tvVersionCode gets slot 8
   * (tv_version_code) and tvVersionMust gets slot 7 (tv_version_must).
   */
  public ActivitySettingRewardBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout llLogout, LinearLayout llUnregister, View titleBar, TextView tvChannelMust,
      TextView tvVersionCode, TextView tvVersionMust) {
    super(_bindingComponent, _root, 0);
    this.llLogout = llLogout;
    this.llUnregister = llUnregister;
    this.titleBar = titleBar;
    this.tvChannelMust = tvChannelMust;
    this.tvVersionCode = tvVersionCode;
    this.tvVersionMust = tvVersionMust;
  }
}
