/*
 * Declares no view fields. The constructor only forwards the root and the local field count to the
 * parent.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTranslateBinding extends ViewDataBinding {

    public ActivityTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
