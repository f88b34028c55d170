/*
 * Abstract binding for the search ranking item; it only forwards its arguments to ViewDataBinding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchRankingBinding extends ViewDataBinding {

    public ItemSearchRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
