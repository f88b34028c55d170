/*
 * Binds a layout with a RelativeLayout root that exposes no views or variables. Construction maps
 * the tree into a two-slot array, clears the root's binding tag, attaches the binding to the root
 * and marks it dirty. After that, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityWxBindingImpl extends ActivityWxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_text takes slot 1. It is located but not kept, because the base class accepts no views.
     */
    public static final SparseIntArray wxViewIndexMap;
    static {
        wxViewIndexMap = new SparseIntArray();
        wxViewIndexMap.put(R.id.tv_text, 1);
    }

    public ActivityWxBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots cover the root at 0 and tv_text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, wxViewIndexMap));
    }
    private ActivityWxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields is consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, because no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
