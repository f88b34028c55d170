/*
 * Base binding with no view fields; it passes the caller's local field count straight to
 * ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeMsgBinding extends ViewDataBinding {
  public FragmentHomeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
