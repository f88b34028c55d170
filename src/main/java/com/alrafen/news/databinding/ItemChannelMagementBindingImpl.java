/*
 * Binds the channel management item, whose layout has a RelativeLayout root plus tv_title and
 * iv_close in slots 1 and 2. mapBindings fills the 3-slot array, but only the root is used: its
 * tag is cleared and the binding is stored on it. mDirtyFlags records one pending bind pass:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, all under a
 * lock on this.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class ItemChannelMagementBindingImpl extends ItemChannelMagementBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    /**
     * -1 at construction, then 1 once invalidateAll runs; 0 after a bind pass.
     */
    public long mDirtyFlags = -1L;

    public ItemChannelMagementBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Array length 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemChannelMagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since this layout watches no observable data.
        super(bindingComponent, root, 0
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the scheduled bind pass sees a ready binding.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Every call returns true, whatever the id; the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions exist, so binding only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
