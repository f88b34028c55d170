/*
 * Abstract binding with no view fields that forwards the local field count unchanged to
 * ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTempBinding extends ViewDataBinding {

    public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
