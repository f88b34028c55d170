/*
 * Builds the earn screen binding from an inflated view tree. The static id map tells mapBindings
 * which slot of a 24-slot array each view with an id lands in. The private constructor casts the
 * chosen slots into the base class fields. The remaining methods run the ViewDataBinding rebind
 * cycle with nothing to bind. mDirtyFlags starts at all ones, is set to 1 by invalidateAll at the
 * end of construction, and is reset to 0 by executeBindings; every access goes through this
 * instance's lock.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alrafen.news.R;

public class FragmentEarnBindingImpl extends FragmentEarnBinding {

    /**
     * Maps view ids to array slots 2 to 23. Slots 0 and 1 are not listed; mapBindings fills them
     * from the binding tags on the root scroll view and the content layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_item1, 2);
        sViewsWithIds.put(R.id.sign_item2, 3);
        sViewsWithIds.put(R.id.sign_item3, 4);
        sViewsWithIds.put(R.id.sign_item4, 5);
        sViewsWithIds.put(R.id.sign_item5, 6);
        sViewsWithIds.put(R.id.sign_item6, 7);
        sViewsWithIds.put(R.id.sign_item7, 8);
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.wallet_state, 10);
        sViewsWithIds.put(R.id.cl_top, 11);
        sViewsWithIds.put(R.id.ll_gold, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_gold, 14);
        sViewsWithIds.put(R.id.tv_float_a, 15);
        sViewsWithIds.put(R.id.tv_float_b, 16);
        sViewsWithIds.put(R.id.tv_float_c, 17);
        sViewsWithIds.put(R.id.ll_content1, 18);
        sViewsWithIds.put(R.id.tv_sign_in_state, 19);
        sViewsWithIds.put(R.id.ad_view, 20);
        sViewsWithIds.put(R.id.cl_task, 21);
        sViewsWithIds.put(R.id.tv_task_title, 22);
        sViewsWithIds.put(R.id.rv_task, 23);
    }

    public FragmentEarnBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the tree under root once and returns an array of 24 entries indexed as
        // in sViewsWithIds, with no included layouts because the includes argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentEarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 14, the view with id tv_gold, becomes tvPoint, and slot 1, found by tag, becomes
        // llContent. Slots 9, 11, 18 and 22 are collected but passed to no field.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            );
        // Clears the binding tags on the two views that mapBindings located by tag rather than by
        // id.
        this.llContent.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A value of 1 overwrites the all-ones initial value set by the field initializer,
                // which runs before the constructor body.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later pass that calls executeBindings, which resets the flag to 0.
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
        boolean variableSet = true;
        // Reports any variable id as set, though nothing is stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is observed, so a field change never requests a rebind.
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
