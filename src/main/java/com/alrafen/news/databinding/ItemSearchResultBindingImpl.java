/*
 * Binding for the search result item, built straight from a root view and a RelativeLayout, with
 * no view mapping step. mDirtyFlags starts at 0 and the constructor does not call invalidateAll,
 * so hasPendingBindings returns false until invalidateAll sets the flag to 1. executeBindings
 * clears the flag again, and every flag access is locked on this.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.alrafen.news.R;

public class ItemSearchResultBindingImpl extends ItemSearchResultBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_author, 2);
        sViewsWithIds.put(R.id.iv_content, 3);
    }

    /**
     * Defaults to 0, so a new instance reports no pending bind.
     */
    public long mDirtyFlags;

    /**
     * Accepts Object for the binding component and passes rootLayout unchanged to the superclass
     * field.
     */
    public ItemSearchResultBindingImpl(Object bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later; this is the only path that makes the flags nonzero
        // here.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so the pass only zeroes the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
