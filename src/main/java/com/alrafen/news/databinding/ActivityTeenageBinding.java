/*
 * Holds the teenage screen's icon, title, container and content views, which the constructor
 * stores once in final fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class ActivityTeenageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeLinearLayout llContainer;

  @NonNull
  public final TextView tvContent;

  public ActivityTeenageBinding(Object _bindingComponent, View _root, ImageView ivIcon,
      TextView tvTitle, ShapeLinearLayout llContainer, TextView tvContent) {
    // The 0 means no observable fields are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.llContainer = llContainer;
    this.tvContent = tvContent;
  }
}
