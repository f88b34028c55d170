/*
 * Adds a non-null check on the view to the base fragment's onViewCreated, then defers to it;
 * BaseLazyFragment inherits this behaviour.
 */
package com.alrafen.news.ad.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alrafen.news.ui.base.BaseFragment;
import com.alrafen.news.ui.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdBaseFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends BaseFragment<VM, DB> {
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // A null view throws here, before the superclass runs.
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
  }
}
