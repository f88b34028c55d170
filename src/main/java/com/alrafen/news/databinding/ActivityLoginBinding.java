/*
 * Base binding for the login screen that keeps final references to its root ConstraintLayout, a
 * SmoothCheckBox, the login LinearLayout and two TextViews.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.weight.SmoothCheckBox;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final SmoothCheckBox checkBox;
    public final LinearLayout llLogin;
    public final ConstraintLayout root;
    public final TextView tvPhone;
    public final TextView tvXieyi;

    /**
     * Arguments map by position: constraintLayout to root, textView to tvPhone and textView2 to
     * tvXieyi; the 0 declares no observable fields.
     */
    public ActivityLoginBinding(Object obj, View view, ConstraintLayout constraintLayout, SmoothCheckBox smoothCheckBox, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.checkBox = smoothCheckBox;
        this.llLogin = linearLayout;
        this.tvPhone = textView;
        this.tvXieyi = textView2;
    }
}
