/*
 * Abstract binding that declares no view fields and passes the local field count straight to
 * ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTempLayoutBinding extends ViewDataBinding {

    public FragmentTempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
