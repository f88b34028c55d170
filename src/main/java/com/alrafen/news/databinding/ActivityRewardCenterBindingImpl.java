/*
 * Builds the view holder for the reward center screen. The public constructor walks the inflated
 * view tree once through mapBindings, which uses sViewsWithIds to place each id-tagged view at a
 * fixed slot of an 18-entry array. The private constructor then casts those slots into the fields
 * of ActivityRewardCenterBinding. There are no layout variables or observable fields, so the
 * binding cycle only moves mDirtyFlags: invalidateAll marks it dirty and asks for a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it without touching
 * any view.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrafen.news.R;

public class ActivityRewardCenterBindingImpl extends ActivityRewardCenterBinding {

    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 to 2 are absent because those
     * views are found by their binding tags instead. A new entry must use a free slot below the
     * array size passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.sign_item1, 4);
        sViewsWithIds.put(R.id.sign_item2, 5);
        sViewsWithIds.put(R.id.sign_item3, 6);
        sViewsWithIds.put(R.id.sign_item4, 7);
        sViewsWithIds.put(R.id.sign_item5, 8);
        sViewsWithIds.put(R.id.sign_item6, 9);
        sViewsWithIds.put(R.id.sign_item7, 10);
        sViewsWithIds.put(R.id.ll_content1, 11);
        sViewsWithIds.put(R.id.tv_sign_in_state, 12);
        sViewsWithIds.put(R.id.ll_sign_in, 13);
        sViewsWithIds.put(R.id.but_watch_bmi, 14);
        sViewsWithIds.put(R.id.tv_float_a, 15);
        sViewsWithIds.put(R.id.tv_float_b, 16);
        sViewsWithIds.put(R.id.tv_float_c, 17);
    }

    public ActivityRewardCenterBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 18 is the array size, one more than the highest slot, 17, used by tv_float_c.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityRewardCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example
        // slot 14, the ShapeLinearLayout at but_watch_bmi, comes first. A view whose type differs
        // from its cast fails here with ClassCastException.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.allen.library.shape.ShapeTextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]).setTag(null);
        // Links the root view to this binding. The setTag(null) calls just before it clear the
        // tags that mapBindings read to find slots 0 to 2.
        setRootTag(root);
        // Forces one initial pending pass even though nothing is bound.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set but stores nothing, as there is no field to hold a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so no rebind follows from one.
        return false;
    }
    @Override
    public final void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, so a concurrent invalidate
        // either lands before the clear or marks the binding dirty again after it.
        synchronized(this) {
            // Reset _all_ dirty flags.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
