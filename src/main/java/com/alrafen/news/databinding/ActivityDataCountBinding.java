/*
 * Binding base for the data count screen that exposes no views and passes its observable field
 * count unchanged to ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDataCountBinding extends ViewDataBinding {
    public ActivityDataCountBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
