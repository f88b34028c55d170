/*
 * Holds thirty-three views of a layout as final fields: two FrameLayouts, nine TextViews, two
 * ConstraintLayouts, a circular avatar, an ImageView, four LinearLayouts, a RecyclerView and
 * thirteen plain Views. The constructor takes them in a fixed order and copies each argument into
 * the field of the same name, creating the base with zero observable local fields. Every field is
 * declared NonNull, so whoever calls the constructor must supply a view for each parameter.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintRight;

  @NonNull
  public final FrameLayout frameBottom;

  /**
   * Circular image from the circleimageview library, typed as CircleImageView rather than
   * ImageView.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llFourth;

  /**
   * The list view of this layout; the binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final View viewFour;

  @NonNull
  public final View viewFive;

  @NonNull
  public final View viewSix;

  @NonNull
  public final View viewSeven;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final View viewEight;

  @NonNull
  public final View viewNine;

  @NonNull
  public final View viewTen;

  @NonNull
  public final View viewEleven;

  @NonNull
  public final View viewTwelve;

  @NonNull
  public final View viewThirteen;

  /**
   * Arguments are positional and include thirteen View and nine TextView parameters of the same
   * types, so swapping two of them still compiles but stores the wrong view in each field.
   */
  public FragmentWalletBinding(Object _bindingComponent, View _root, FrameLayout frameTop,
      TextView tvTop, ConstraintLayout constraintLeft, ConstraintLayout constraintRight,
      FrameLayout frameBottom, CircleImageView civAvatar, ImageView ivIcon, LinearLayout llFirst,
      LinearLayout llSecond, LinearLayout llThird, LinearLayout llFourth, RecyclerView rvList,
      View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix,
      View viewSeven, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvFour,
      TextView tvFive, TextView tvSix, TextView tvSeven, TextView tvEight, View viewEight,
      View viewNine, View viewTen, View viewEleven, View viewTwelve, View viewThirteen) {
    // The zero tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.frameTop = frameTop;
    this.tvTop = tvTop;
    this.constraintLeft = constraintLeft;
    this.constraintRight = constraintRight;
    this.frameBottom = frameBottom;
    this.civAvatar = civAvatar;
    this.ivIcon = ivIcon;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.rvList = rvList;
    // Views one to seven are stored before the TextViews, and views eight to thirteen after them,
    // mirroring the parameter list.
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
    this.viewSeven = viewSeven;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvFour = tvFour;
    this.tvFive = tvFive;
    this.tvSix = tvSix;
    this.tvSeven = tvSeven;
    this.tvEight = tvEight;
    this.viewEight = viewEight;
    this.viewNine = viewNine;
    this.viewTen = viewTen;
    this.viewEleven = viewEleven;
    this.viewTwelve = viewTwelve;
    this.viewThirteen = viewThirteen;
  }
}
