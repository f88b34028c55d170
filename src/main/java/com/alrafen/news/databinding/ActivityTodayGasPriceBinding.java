/*
 * Adds no view fields. The constructor forwards the caller's local field count unchanged to the
 * parent, and the Impl passes 0.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTodayGasPriceBinding extends ViewDataBinding {

    public ActivityTodayGasPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
