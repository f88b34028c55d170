/*
 * Holds twelve views of a layout as final fields: a circular head image, a plain head image, six
 * LinearLayout rows, a ShapeLinearLayout for logout, a FrameLayout ad area and two TextViews. A
 * subclass locates the views and passes them to the constructor in this order. The base is created
 * with zero observable local fields, so nothing in this binding is observed for changes.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWallet3Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHead2;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llKeifu;

  /**
   * The subclass fills this from the view with id ll_login (slot 1).
   */
  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final ShapeLinearLayout llLogout;

  @NonNull
  public final FrameLayout llMineAd;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llUnregister;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvLoginInfo;

  public FragmentWallet3Binding(Object _bindingComponent, View _root, CircleImageView ivHead,
      ImageView ivHead2, LinearLayout llFeedback, LinearLayout llKeifu, LinearLayout llList,
      ShapeLinearLayout llLogout, FrameLayout llMineAd, LinearLayout llPolicy,
      LinearLayout llProtocol, LinearLayout llUnregister, TextView tvAppVersion,
      TextView tvLoginInfo) {
    super(_bindingComponent, _root, 0);
    this.ivHead = ivHead;
    this.ivHead2 = ivHead2;
    this.llFeedback = llFeedback;
    this.llKeifu = llKeifu;
    this.llList = llList;
    this.llLogout = llLogout;
    this.llMineAd = llMineAd;
    this.llPolicy = llPolicy;
    this.llProtocol = llProtocol;
    this.llUnregister = llUnregister;
    this.tvAppVersion = tvAppVersion;
    this.tvLoginInfo = tvLoginInfo;
  }
}
