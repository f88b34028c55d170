package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Gives the module's binding mapper the two steps that ViewDataBinding keeps for its subclasses
 * (the generated code does them inside each binding): looking up a layout's views by id, and
 * tagging the root view with its binding.
 */
public abstract class BindingViews extends ViewDataBinding {
    private BindingViews() {
        super(null, null, 0);
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int count, Object noIncludes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, count, null, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
    }
}
