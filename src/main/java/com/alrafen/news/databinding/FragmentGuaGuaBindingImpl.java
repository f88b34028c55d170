/*
 * Creates the binding for a layout whose root is a ConstraintLayout. mapBindings fills a 12-slot
 * array, and the id map places eleven views at slots 1 to 11. The constructor hands six of those
 * views to the base fields. The dirty-flag cycle runs as in the other bindings but binds nothing.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alrafen.news.R;

public class FragmentGuaGuaBindingImpl extends FragmentGuaGuaBinding {

    /**
     * Slot 0 is not listed here; the root is found by its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_top_bg, 2);
        sViewsWithIds.put(R.id.tv_money, 3);
        sViewsWithIds.put(R.id.tv_txt_gold, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.tv_withdraw, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.fl_users, 8);
        sViewsWithIds.put(R.id.usersBanner, 9);
        sViewsWithIds.put(R.id.rv_cards, 10);
        sViewsWithIds.put(R.id.ll_mask, 11);
    }

    public FragmentGuaGuaBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentGuaGuaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the id map: slot 11 (ll_mask) goes to llMask, 10 to rvCards, 5 to tvGold, 3
        // to tvMoney, 6 to tvWithdraw and 9 to usersBanner.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.youth.banner.Banner) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root to this binding before invalidateAll sets the flag to 1 and schedules the
        // first pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id while keeping nothing.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
