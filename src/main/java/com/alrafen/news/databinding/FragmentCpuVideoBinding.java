/*
 * Base binding that keeps a SwipeRefreshLayout in a final field so callers can reach it directly.
 * The super call registers no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCpuVideoBinding extends ViewDataBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentCpuVideoBinding(Object _bindingComponent, View _root,
            SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, 0);
        this.swipeRefresh = swipeRefresh;
    }

}
