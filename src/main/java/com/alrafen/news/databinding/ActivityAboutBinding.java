/*
 * Typed holder for five views of the about screen, handed in by a subclass that finds them in the
 * inflated layout.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final LinearLayout llPolicy;
    public final LinearLayout llProtocol;
    public final TextView tvCode;
    public final TextView tvVersion;

    public ActivityAboutBinding(Object obj, View view, ImageView ivBack, LinearLayout llPolicy,
                                LinearLayout llProtocol, TextView tvCode, TextView tvVersion) {
        // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
        super(obj, view, 0);
        this.ivBack = ivBack;
        this.llPolicy = llPolicy;
        this.llProtocol = llProtocol;
        this.tvCode = tvCode;
        this.tvVersion = tvVersion;
    }
}
