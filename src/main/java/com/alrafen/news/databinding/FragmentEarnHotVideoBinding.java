/*
 * Holds final references to the widgets of a screen layout, set once by the subclass constructor
 * so callers can use them without id lookups. Alongside the seven sign items and the task list, it
 * keeps a circular head image, six index labels and a withdraw view, all drawn from third-party
 * view classes. No field is observed, so the views change only when code writes to them through
 * these references.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentEarnHotVideoBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  /**
   * ivHead is typed as CircleImageView from the hdodenhof library, so its slot in the layout must
   * hold that class.
   */
  public final CircleImageView ivHead;

  public final ImageView ivSet;

  public final LinearLayout llContent;

  public final LinearLayout llLogin;

  public final RecyclerView rvTask;

  /**
   * signItem1 to signItem7 are typed as plain View.
   */
  public final View signItem1;

  public final View signItem2;

  public final View signItem3;

  public final View signItem4;

  public final View signItem5;

  public final View signItem6;

  public final View signItem7;

  public final TextView tvFloatA;

  public final TextView tvFloatB;

  public final TextView tvFloatC;

  public final TextView tvGold;

  /**
   * Index labels run from tvIndex1 to tvIndex6, each typed as a ShapeTextView.
   */
  public final ShapeTextView tvIndex1;

  public final ShapeTextView tvIndex2;

  public final ShapeTextView tvIndex3;

  public final ShapeTextView tvIndex4;

  public final ShapeTextView tvIndex5;

  public final ShapeTextView tvIndex6;

  public final TextView tvLoginInfo;

  public final TextView tvMoney;

  public final ShapeTextView tvWithdraw;

  /**
   * Each parameter is positional and receives one slot of the subclass's bindings array, so the
   * order here must match the casts in that super call.
   */
  public FragmentEarnHotVideoBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
      CircleImageView ivHead, ImageView ivSet, LinearLayout llContent, LinearLayout llLogin,
      RecyclerView rvTask, View signItem1, View signItem2, View signItem3, View signItem4,
      View signItem5, View signItem6, View signItem7, TextView tvFloatA, TextView tvFloatB,
      TextView tvFloatC, TextView tvGold, ShapeTextView tvIndex1, ShapeTextView tvIndex2,
      ShapeTextView tvIndex3, ShapeTextView tvIndex4, ShapeTextView tvIndex5, ShapeTextView tvIndex6,
      TextView tvLoginInfo, TextView tvMoney, ShapeTextView tvWithdraw) {
    // The local field count is zero, so no data object is watched for changes.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.ivHead = ivHead;
    this.ivSet = ivSet;
    this.llContent = llContent;
    this.llLogin = llLogin;
    this.rvTask = rvTask;
    this.signItem1 = signItem1;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.tvFloatA = tvFloatA;
    this.tvFloatB = tvFloatB;
    this.tvFloatC = tvFloatC;
    this.tvGold = tvGold;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
    this.tvIndex4 = tvIndex4;
    this.tvIndex5 = tvIndex5;
    this.tvIndex6 = tvIndex6;
    this.tvLoginInfo = tvLoginInfo;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
  }
}
