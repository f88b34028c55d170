/*
 * Binds the wallet screen layout to typed view references. A static table maps view resource ids
 * to slots in a 43-entry array, mapBindings fills that array from the view tree, and the private
 * constructor hands chosen slots, cast to their widget types, to the superclass. The layout has no
 * variables or observable fields, so the remaining methods only track whether one bind pass is
 * pending. invalidateAll sets mDirtyFlags and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under a lock on this.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class FragmentWalletBindingImpl extends FragmentWalletBinding  {

    /**
     * Maps each resource id to its array slot, from 3 to 42; slots 0 to 2 (the root scroll view
     * and two linear layouts) have no entry here. Slots 15, 27, 29 to 32, 34, 35 and 41 are filled
     * by mapBindings but never passed to the superclass, so those views get no field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_item1, 3);
        sViewsWithIds.put(R.id.sign_item2, 4);
        sViewsWithIds.put(R.id.sign_item3, 5);
        sViewsWithIds.put(R.id.sign_item4, 6);
        sViewsWithIds.put(R.id.sign_item5, 7);
        sViewsWithIds.put(R.id.sign_item6, 8);
        sViewsWithIds.put(R.id.sign_item7, 9);
        sViewsWithIds.put(R.id.welfare_item1, 10);
        sViewsWithIds.put(R.id.welfare_item2, 11);
        sViewsWithIds.put(R.id.welfare_item3, 12);
        sViewsWithIds.put(R.id.welfare_item4, 13);
        sViewsWithIds.put(R.id.welfare_item5, 14);
        sViewsWithIds.put(R.id.iv_top_bg, 15);
        sViewsWithIds.put(R.id.wallet_state, 16);
        sViewsWithIds.put(R.id.ll_login, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.iv_settings, 19);
        sViewsWithIds.put(R.id.cl_top, 20);
        sViewsWithIds.put(R.id.ll_gold, 21);
        sViewsWithIds.put(R.id.tv_gold, 22);
        sViewsWithIds.put(R.id.tv_money, 23);
        sViewsWithIds.put(R.id.tv_float_a, 24);
        sViewsWithIds.put(R.id.tv_float_b, 25);
        sViewsWithIds.put(R.id.tv_float_c, 26);
        sViewsWithIds.put(R.id.ll_content1, 27);
        sViewsWithIds.put(R.id.tv_sign_in_state, 28);
        sViewsWithIds.put(R.id.but_wallet_transformation, 29);
        sViewsWithIds.put(R.id.but_wallet_weather, 30);
        sViewsWithIds.put(R.id.but_wallet_temperature, 31);
        sViewsWithIds.put(R.id.but_wallet_air, 32);
        sViewsWithIds.put(R.id.cl_content2, 33);
        sViewsWithIds.put(R.id.tv_title, 34);
        sViewsWithIds.put(R.id.tv_new_user_tip, 35);
        sViewsWithIds.put(R.id.but_new_user_tip, 36);
        sViewsWithIds.put(R.id.tv_welfare_tip, 37);
        sViewsWithIds.put(R.id.tv_watch_video, 38);
        sViewsWithIds.put(R.id.ad_view, 39);
        sViewsWithIds.put(R.id.cl_task, 40);
        sViewsWithIds.put(R.id.tv_task_title, 41);
        sViewsWithIds.put(R.id.rv_task, 42);
    }

    /**
     * Starts at -1 (all bits set), and the constructor's invalidateAll replaces that with 1; 0
     * means no bind pass is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * 43 is the array length, one more than the highest slot, 42; a new id entry with a slot above
     * 42 needs this count raised or it will not fit.
     */
    public FragmentWalletBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, null, sViewsWithIds));
    }
    private FragmentWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor's parameter order; for example slot
        // 39, the ad_view id, is the first argument, cast to FrameLayout.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Slots 1 and 2 come in as llThird and llFourth; their tags and the root's tag are set to
        // null once mapping has read them, so the mapping tags do not stay on the views.
        this.llThird.setTag(null);
        this.llFourth.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled bind pass sees a finished
        // object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this class sets; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means invalidateAll ran after the last executeBindings, including
            // the initial -1 before the constructor resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and ignores the value, so the result is true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change report never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a bind pass only zeroes the flags, ending
            // the pending state.
            mDirtyFlags = 0;
        }
    }
}
