/*
 * Builds the search screen's binding by mapping its inflated views into the ActivitySearchBinding
 * fields. The public constructor walks the tree once with mapBindings, which fills an 18-slot
 * array. It uses sViewsWithIds for id-tagged views and the binding tag for the root at slot 0. The
 * private constructor then casts the slots into the base fields. There are no layout variables, so
 * rebinding only toggles mDirtyFlags: invalidateAll sets it and requests a pass, and
 * executeBindings clears it.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrafen.news.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Ids take slots 1 to 17. Slot 0 is absent because the root ConstraintLayout is found by its
     * tag rather than by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.input_content, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.scroll_view, 7);
        sViewsWithIds.put(R.id.rl_top_search, 8);
        sViewsWithIds.put(R.id.tv_top, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.recy_view, 11);
        sViewsWithIds.put(R.id.ll_ads, 12);
        sViewsWithIds.put(R.id.rl_record, 13);
        sViewsWithIds.put(R.id.tv_record, 14);
        sViewsWithIds.put(R.id.tv_clean, 15);
        sViewsWithIds.put(R.id.recycle_ranking, 16);
        sViewsWithIds.put(R.id.ll_bot_ads, 17);
    }

    public ActivitySearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 slots cover indexes 0 through 17, the highest being ll_bot_ads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close argument takes slot 4, the FrameLayout with id iv_close. Each cast must match
        // the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties the root to this binding. The setTag(null) before it drops the tag that mapBindings
        // used to find slot 0.
        setRootTag(root);
        // Starts with one pending pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                // After construction the value is 0x1 until executeBindings resets it to 0.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, as there is no field to hold a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change and asks for no rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Holding the lock keeps this reset from interleaving with invalidateAll writing 0x1.
        synchronized(this) {
            // Reset _all_ dirty flags.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
