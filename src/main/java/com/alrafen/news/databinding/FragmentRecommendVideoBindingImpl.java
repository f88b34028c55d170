/*
 * Concrete binding for the recommend video layout whose constructor receives the
 * SwipeRefreshLayout directly instead of mapping a view tree. It neither tags the root nor calls
 * invalidateAll, so the dirty flags start at zero. hasPendingBindings stays false until
 * invalidateAll is called.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrafen.news.R;

public class FragmentRecommendVideoBindingImpl extends FragmentRecommendVideoBinding  {

    /**
     * Registers fl_container at slot 1, but nothing in this class reads the map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_container, 1);
    }
    /**
     * Has no initializer, so it starts at 0 rather than -1.
     */
    public long mDirtyFlags;

    public FragmentRecommendVideoBindingImpl(Object bindingComponent, View root, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, swipeRefresh);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
