/*
 * Holds three RecyclerView lists of one screen as non-null fields. The super call passes 0
 * observable fields, so no data is tracked.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMedalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccumulate;

  @NonNull
  public final RecyclerView rvNewUser;

  @NonNull
  public final RecyclerView rvTodayChallenge;

  /**
   * The parameter order (accumulate, new user, today challenge) is the order in which the subclass
   * must pass its slots.
   */
  public ActivityMedalBinding(Object _bindingComponent, View _root,
      RecyclerView rvAccumulate, RecyclerView rvNewUser, RecyclerView rvTodayChallenge) {
    super(_bindingComponent, _root, 0);
    this.rvAccumulate = rvAccumulate;
    this.rvNewUser = rvNewUser;
    this.rvTodayChallenge = rvTodayChallenge;
  }
}
