/*
 * Exposes only this screen's title bar as a non-null field. The super call passes 0 observable
 * fields.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final View titleBar;

  public ActivityNewsBinding(Object _bindingComponent, View _root,
      View titleBar) {
    super(_bindingComponent, _root, 0);
    this.titleBar = titleBar;
  }
}
