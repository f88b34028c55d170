/*
 * Binds the channel management title item, a RelativeLayout root with tv_title, tv_tip and tv_edit
 * in slots 1 to 3. mapBindings fills a 4-slot array, and the constructor uses only slot 0,
 * clearing its tag and storing this binding on the root. mDirtyFlags, guarded by a lock on this,
 * marks whether a bind pass is pending: set by invalidateAll, cleared by executeBindings, read by
 * hasPendingBindings.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class ItemChannelMagementTitleBindingImpl extends ItemChannelMagementTitleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
    }

    /**
     * Initial -1 is replaced by 1 in the constructor; 0 means no pending pass.
     */
    public long mDirtyFlags = -1L;

    public ItemChannelMagementTitleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 4 is the array length: slot 3 is the highest, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemChannelMagementTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are tracked.
        super(bindingComponent, root, 0
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step of construction, so the first bind pass follows a fully built object.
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
        // Returns true for any id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no bound expressions, a pass consists only of zeroing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
