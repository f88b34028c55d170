/*
 * Holds the two views the search ranking screen reads, the back ImageView and the RecyclerView.
 * ActivitySearchRankingBindingImpl sets both once through the constructor.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyView;

  public ActivitySearchRankingBinding(Object _bindingComponent, View _root, ImageView ivBack,
      RecyclerView recyView) {
    // The 0 registers no observable fields for this binding.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.recyView = recyView;
  }
}
