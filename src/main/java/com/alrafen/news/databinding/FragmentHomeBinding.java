/*
 * Exposes two widgets of a screen, the more button image and a ViewPager2, assigned once by the
 * subclass constructor with no observed fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final ImageView ivMore;

  public final ViewPager2 viewPager;

  public FragmentHomeBinding(Object _bindingComponent, View _root, ImageView ivMore,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.ivMore = ivMore;
    this.viewPager = viewPager;
  }
}
