/*
 * Binding for the search result item that keeps one view, the RelativeLayout named rootLayout,
 * passed in by its caller. It reports 0 local fields to ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchResultBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemSearchResultBinding(Object _bindingComponent, View _root, RelativeLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
