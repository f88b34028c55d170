/*
 * Base binding without view fields that passes the component, the root and the observable field
 * count through to ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCpuAdDetailBinding extends ViewDataBinding {

    public FragmentCpuAdDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
