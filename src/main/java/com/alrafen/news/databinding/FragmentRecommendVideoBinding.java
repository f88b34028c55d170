/*
 * Abstract binding that keeps one SwipeRefreshLayout, stored once by the constructor in a final
 * field, with no observed local fields.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    public FragmentRecommendVideoBinding(Object _bindingComponent, View _root, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
    }
}
