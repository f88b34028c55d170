/*
 * Builds the current-gold wallet binding from a 21-slot view array. The static id table places
 * each named view in a slot, mapBindings fills the array from the root view, and the private
 * constructor casts fourteen slots into the superclass fields. The dirty-flag methods share
 * mDirtyFlags under a lock on this: invalidateAll marks one bind pass, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package com.alrafen.news.databinding;

import android.view.View;

import com.alrafen.news.R;

public class FragmentWalletCurrentGoldBindingImpl extends FragmentWalletCurrentGoldBinding  {

    /**
     * Slots 1 to 20 come from this table, and slot 0 is the root LinearLayout. Slots 1, 6, 7, 8,
     * 13 and 20 are mapped but never passed to the superclass, so those views get no field.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.ll_login, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_login_info, 4);
        sViewsWithIds.put(R.id.cl_reward, 5);
        sViewsWithIds.put(R.id.tv_current_money_tips_must, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.tv_current_gold_tips_must, 8);
        sViewsWithIds.put(R.id.tv_withdraw_must, 9);
        sViewsWithIds.put(R.id.tv_current_gold_must, 10);
        sViewsWithIds.put(R.id.tv_current_money_must, 11);
        sViewsWithIds.put(R.id.ll_mine_ad, 12);
        sViewsWithIds.put(R.id.ll_list, 13);
        sViewsWithIds.put(R.id.ll_keifu, 14);
        sViewsWithIds.put(R.id.ll_feedback, 15);
        sViewsWithIds.put(R.id.ll_protocol, 16);
        sViewsWithIds.put(R.id.ll_policy, 17);
        sViewsWithIds.put(R.id.ll_set_must, 18);
        sViewsWithIds.put(R.id.ll_support_must, 19);
        sViewsWithIds.put(R.id.sfl_fragment_must, 20);
    }

    /**
     * -1 until the constructor's invalidateAll sets it to 1; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * 21 is the array length, the highest slot, 20, plus one.
     */
    public FragmentWalletCurrentGoldBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentWalletCurrentGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match each view's real class; for example slot 3, the iv_head id, must be a
        // CircleImageView or the cast throws ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Keeps this binding on the root view for later lookup; this happens after the root's tag
        // is cleared on the line above.
        setRootTag(root);
        // Called last, once every field is set, so the scheduled bind pass finds a complete
        // object.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings rather than running it now.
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
        // Any variable id is accepted and its value dropped, so the result is true every time.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
