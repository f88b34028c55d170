/*
 * Binds a LinearLayoutCompat root with one TextView, tv_loade_txt, which gets a slot but no field.
 * The constructor maps two slots, clears the root tag, stores the binding on the root and marks it
 * dirty. The later rebind only clears the flag, as no variables or observed fields exist.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.alrafen.news.R;

public class FragmentTempBindingImpl extends FragmentTempBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_loade_txt, 1);
    }
    /**
     * Starts at -1, so the binding counts as pending before invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentTempBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots: bindings[0] is the root and bindings[1] is tv_loade_txt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // View with an id but no binding field
        TextView tvLoadeTxt = (TextView) bindings[1];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (count 0 above), so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
