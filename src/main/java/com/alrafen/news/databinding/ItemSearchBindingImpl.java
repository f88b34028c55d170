/*
 * Binds the search item, a ConstraintLayout root with iv_result, tv_title, fr_close and view_line
 * in slots 1 to 4. mapBindings fills a 5-slot array, and the constructor reads only slot 0 to
 * clear the root's tag before storing this binding on the root. The flag methods share mDirtyFlags
 * under a lock on this: invalidateAll marks a pass, executeBindings ends it, and
 * hasPendingBindings reports it.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_result, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.fr_close, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    /**
     * -1 until the constructor's invalidateAll sets 1; 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 slots: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; this layout has no observable data to watch.
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the root tag is set, so the bind pass it schedules finds the binding in
        // place.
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
        // Always true for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to evaluate, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
