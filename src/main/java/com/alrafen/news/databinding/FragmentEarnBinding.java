/*
 * Holds final references to the widgets of an earn screen layout. A subclass constructor fills
 * them once, so callers reach each widget through a field instead of looking it up by id. The base
 * constructor tells ViewDataBinding there are no observed fields, so no view here is driven by
 * binding expressions; code that reads these fields sets them.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEarnBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final ConstraintLayout clTask;

  public final LinearLayout llGold;

  public final LinearLayout llContent;

  public final RecyclerView rvTask;

  /**
   * Each of the seven sign items, signItem1 to signItem7, is typed as a plain View, so callers
   * must cast before using anything more specific.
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

  public final TextView tvMoney;

  public final TextView tvPoint;

  public final TextView tvSignInState;

  public final View walletState;

  /**
   * Parameter order is positional and must match the subclass's super call, which casts each
   * argument from a fixed slot of its bindings array.
   */
  public FragmentEarnBinding(Object _bindingComponent, View _root, FrameLayout adContainer,
      ConstraintLayout clTask, LinearLayout llGold, LinearLayout llContent, RecyclerView rvTask,
      View signItem1, View signItem2, View signItem3, View signItem4, View signItem5,
      View signItem6, View signItem7, TextView tvFloatA, TextView tvFloatB, TextView tvFloatC,
      TextView tvMoney, TextView tvPoint, TextView tvSignInState, View walletState) {
    // The third argument is the local field count; zero means this binding watches no data objects
    // for changes.
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.clTask = clTask;
    this.llGold = llGold;
    this.llContent = llContent;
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
    this.tvMoney = tvMoney;
    this.tvPoint = tvPoint;
    this.tvSignInState = tvSignInState;
    this.walletState = walletState;
  }
}
