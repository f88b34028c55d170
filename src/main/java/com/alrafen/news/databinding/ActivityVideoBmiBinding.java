/*
 * Declares no view fields. The constructor forwards the root and the local field count to the
 * parent unchanged.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoBmiBinding extends ViewDataBinding {

    public ActivityVideoBmiBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
