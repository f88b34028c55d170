/*
 * Builds the medal screen's binding. mapBindings fills a five-slot array that supplies the three
 * lists and the root LinearLayout. Construction clears the root's tag, registers the binding on
 * the root and marks one dirty bit. A later executeBindings only clears that bit.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityMedalBindingImpl extends ActivityMedalBinding {

    /**
     * Slot 0 is not listed because it holds the root LinearLayout, which is found by its tag. The
     * ids fill slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.rv_today_challenge, 2);
        sViewsWithIds.put(R.id.rv_accumulate, 3);
        sViewsWithIds.put(R.id.rv_new_user, 4);
    }

    public ActivityMedalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots cover indices 0 to 4. For example, rv_accumulate in slot 3 becomes
        // rvAccumulate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The slots reach the parent in the order 3, 4, then 2. This follows the parent's parameter
     * order, not the table's order.
     */
    private ActivityMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // the title bar is not kept by the binding
        View titleBar = (View) bindings[1];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be found from that view later.
        setRootTag(root);
        // Overwrites the all-ones starting flags with bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; executeBindings resets it to 0.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
