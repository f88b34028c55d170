/*
 * Finds the views of a layout with a LinearLayout root that holds a tab layout and a view pager,
 * but exposes neither view. The public constructor maps the tree into three slots. The private
 * constructor clears the root's tag, attaches the binding to the root and marks it dirty.
 * Afterward, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class FragmentCpuAdBindingImpl extends FragmentCpuAdBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tab_layout takes slot 1 and view_pager takes slot 2. Neither is stored, because the base
     * class takes no views.
     */
    public static final SparseIntArray cpuAdViewIndexMap;
    static {
        cpuAdViewIndexMap = new SparseIntArray();
        cpuAdViewIndexMap.put(R.id.tab_layout, 1);
        cpuAdViewIndexMap.put(R.id.view_pager, 2);
    }

    public FragmentCpuAdBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Three slots hold the root plus the two mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, cpuAdViewIndexMap));
    }
    private FragmentCpuAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange never has anything to report.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must run last, after the tag is cleared and the root tag is set. It turns the all-ones
        // flag into 0x1 and requests a rebind.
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
            // Under the lock, any nonzero flag, whether 0x1 or the initial all-ones value, means a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every ID as set while keeping nothing.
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
            // Resetting the flag is the entire rebind, since no view takes bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
