/*
 * Abstract binding exposing one FrameLayout, llAd, which the constructor sets once; no local
 * fields are observed.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCalendarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout llAd;

    public FragmentTabCalendarBinding(Object _bindingComponent, View _root, android.widget.FrameLayout llAd) {
        super(_bindingComponent, _root, 0);
        this.llAd = llAd;
    }
}
