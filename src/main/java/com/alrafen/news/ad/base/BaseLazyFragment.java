/*
 * Runs lazyLoadData once, on the first onResume, and tracks whether the fragment is between
 * onResume and onPause.
 */
package com.alrafen.news.ad.base;

import androidx.databinding.ViewDataBinding;

import com.alrafen.news.ui.base.BaseViewModel;

public abstract class BaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseFragment<VM, DB> {
  private boolean isFragmentVisible;
  
  private boolean isFirstLoad = true;
  
  public final boolean isFragmentVisible() {
    return this.isFragmentVisible;
  }
  
  public final void setFragmentVisible(boolean isFragmentVisible) {
    this.isFragmentVisible = isFragmentVisible;
  }
  
  public final boolean isFirstLoad() {
    return this.isFirstLoad;
  }
  
  public final void setFirstLoad(boolean isFirstLoad) {
    this.isFirstLoad = isFirstLoad;
  }
  
  @Override
  public void onResume() {
    super.onResume();
    this.isFragmentVisible = true;
    // isFirstLoad is cleared before lazyLoadData runs, so later resumes skip the load; calling
    // setFirstLoad(true) makes the next onResume load again.
    if (this.isFirstLoad) {
      this.isFirstLoad = false;
      lazyLoadData();
    } 
  }
  
  @Override
  public void onPause() {
    super.onPause();
    this.isFragmentVisible = false;
  }
  
  public abstract void lazyLoadData();
}
