/*
 * Keeps final references to a mask frame, a card RecyclerView, three text views and a Banner from
 * the youth banner library. The subclass constructor assigns them once, and no field is observed.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

public abstract class FragmentGuaGuaBinding extends ViewDataBinding {
  public final FrameLayout llMask;

  public final RecyclerView rvCards;

  public final TextView tvGold;

  public final TextView tvMoney;

  public final TextView tvWithdraw;

  public final Banner usersBanner;

  public FragmentGuaGuaBinding(Object _bindingComponent, View _root, FrameLayout llMask,
      RecyclerView rvCards, TextView tvGold, TextView tvMoney, TextView tvWithdraw, Banner usersBanner) {
    // A local field count of zero means nothing rebinds when data changes.
    super(_bindingComponent, _root, 0);
    this.llMask = llMask;
    this.rvCards = rvCards;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
    this.tvWithdraw = tvWithdraw;
    this.usersBanner = usersBanner;
  }
}
