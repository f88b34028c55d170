/*
 * Abstract binding base that only forwards its component, root view and local field count to
 * ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDeviceMakemoneyDetailsBinding extends ViewDataBinding {
    public ActivityDeviceMakemoneyDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
