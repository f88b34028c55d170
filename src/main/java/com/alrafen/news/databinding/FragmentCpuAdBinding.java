/*
 * Base binding with no view fields. It forwards the component, the root and the observable field
 * count to ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCpuAdBinding extends ViewDataBinding {

    public FragmentCpuAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
