/*
 * Holds a list view and the SmartRefreshLayout around it as non-null fields, so the screen code
 * can fill the list and drive refreshing. The parent tracks no observable data.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCllectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Passes 0 observable fields and stores the two views exactly as given.
   */
  public ActivityMyCllectBinding(Object _bindingComponent, View _root,
      RecyclerView recycleView, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, 0);
    this.recycleView = recycleView;
    this.smartLayout = smartLayout;
  }
}
