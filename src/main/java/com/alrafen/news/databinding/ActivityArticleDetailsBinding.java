/*
 * Typed holder for the article details screen's root layout, ad container, collect and share
 * labels and a FixedWebView, all supplied by the subclass, with zero observable fields registered.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.weight.FixedWebView;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout llAds;
    public final TextView tvCollect;
    public final TextView tvShare;
    public final FixedWebView webView;

    public ActivityArticleDetailsBinding(Object obj, View view, ConstraintLayout rootLayout, LinearLayout llAds,
                                         TextView tvCollect, TextView tvShare, FixedWebView fixedWebView) {
        super(obj, view, 0);
        this.rootLayout = rootLayout;
        this.llAds = llAds;
        this.tvCollect = tvCollect;
        this.tvShare = tvShare;
        // Stored as webView although the parameter is named fixedWebView, so callers reach it as
        // binding.webView.
        this.webView = fixedWebView;
    }
}
