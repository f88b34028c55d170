/*
 * Declares typed references to the search screen's views. ActivitySearchBindingImpl finds each
 * view in the inflated tree and passes it in, and this constructor stores it once. The fields are
 * final and marked non-null, so callers read them directly instead of looking views up by id.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout closeLayout;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llBotAds;

  @NonNull
  public final RecyclerView recyView;

  @NonNull
  public final RecyclerView recycleRanking;

  @NonNull
  public final RelativeLayout rlRecord;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopSearch;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments must arrive in this exact order. The subclass casts each slot to the matching type,
   * so swapping two arguments of the same type, such as the two RecyclerViews, would still compile
   * but bind the wrong views.
   */
  public ActivitySearchBinding(Object _bindingComponent, View _root, EditText inputContent,
      ImageView ivBack, FrameLayout closeLayout, LinearLayout llAds, LinearLayout llBotAds,
      RecyclerView recyView, RecyclerView recycleRanking, RelativeLayout rlRecord,
      RelativeLayout rlTop, RelativeLayout rlTopSearch, NestedScrollView scrollView, TextView tvClean,
      TextView tvMore, TextView tvSearch) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.inputContent = inputContent;
    this.ivBack = ivBack;
    this.closeLayout = closeLayout;
    this.llAds = llAds;
    this.llBotAds = llBotAds;
    this.recyView = recyView;
    this.recycleRanking = recycleRanking;
    this.rlRecord = rlRecord;
    this.rlTop = rlTop;
    this.rlTopSearch = rlTopSearch;
    this.scrollView = scrollView;
    this.tvClean = tvClean;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
  }
}
