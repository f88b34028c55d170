/*
 * Exposes no view fields; it forwards the component, root and local field count to
 * ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoJokeBinding extends ViewDataBinding {
  public FragmentVideoJokeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
