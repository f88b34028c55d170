/*
 * Holds the one ViewPager2 of a layout as a final field; a subclass locates the pager and hands it
 * to the constructor.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentTiktokBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentTiktokBinding(Object _bindingComponent, View _root, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, 0);
    this.viewPager2 = viewPager2;
  }
}
