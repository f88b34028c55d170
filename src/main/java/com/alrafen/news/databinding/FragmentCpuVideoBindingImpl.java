/*
 * Binding whose SwipeRefreshLayout is handed in by the caller instead of being located by
 * mapBindings. The static map assigns fl_ad_container to slot 1. mDirtyFlags is the only state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrafen.news.R;

public class FragmentCpuVideoBindingImpl extends FragmentCpuVideoBinding {

    /**
     * fl_ad_container takes slot 1, leaving slot 0 for the root.
     */
    public static final SparseIntArray cpuVideoViewIndexMap;
    static {
        cpuVideoViewIndexMap = new SparseIntArray();
        cpuVideoViewIndexMap.put(R.id.fl_ad_container, 1);
    }

    /**
     * Does not call invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings returns false
     * until invalidateAll is called.
     */
    public FragmentCpuVideoBindingImpl(Object bindingComponent, @NonNull View root, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, swipeRefresh
            );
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
        // Reports any variable ID as set without retaining the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a rebind does here, because no view receives bound values.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
