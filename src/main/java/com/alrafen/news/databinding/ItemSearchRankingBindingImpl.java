/*
 * Binds the search ranking item, a ConstraintLayout root with tv_index, tv_title, tv_number and
 * view_line in slots 1 to 4. mapBindings fills a 5-slot array, but the constructor only uses slot
 * 0: it clears that root's tag and stores this binding on the root. mDirtyFlags, locked on this,
 * says whether a bind pass is pending: invalidateAll sets it to 1, executeBindings sets it to 0,
 * and hasPendingBindings tests it.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class ItemSearchRankingBindingImpl extends ItemSearchRankingBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_index, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_number, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    /**
     * -1 at first, 1 after the constructor's invalidateAll, 0 after a pass.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchRankingBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 5, one past the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSearchRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after tagging, so the scheduled pass sees the finished binding.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work in a pass is clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
