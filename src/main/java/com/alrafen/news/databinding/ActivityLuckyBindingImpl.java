/*
 * Builds the binding for the lucky screen from an inflated view tree. A static table maps view ids
 * to slots, mapBindings walks the tree into a 12-slot array, and the private constructor casts
 * chosen slots into the parent's fields. A single dirty bit records whether a bind pass is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view. No variables are held, so there is nothing else to bind.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityLuckyBindingImpl extends ActivityLuckyBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * they go to the root ScrollView and a RelativeLayout, which are filled from view tags
     * instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.il_luck_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_rule, 4);
        sViewsWithIds.put(R.id.rl_notice, 5);
        sViewsWithIds.put(R.id.tv_luck_people, 6);
        sViewsWithIds.put(R.id.ll_ad_content, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.pb_motion_process, 10);
        sViewsWithIds.put(R.id.tv_duihuan, 11);
    }

    public ActivityLuckyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 12 slots, indices 0 to 11, which is one more than the highest slot in
        // sViewsWithIds. For example, the view with id iv_rule lands in slot 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * The slot indices must agree with sViewsWithIds: slot 4 goes in as ivRule, slot 10 as
     * pbMotionProcess and slot 0 as scrollView. A view of another type at that id throws
     * ClassCastException.
     */
    private ActivityLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[10]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[11]
                , (com.alrafen.news.weight.MyTextView) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // views the binding does not keep are only type-checked
        ImageView ivBack = (ImageView) bindings[3];
        LinearLayout llAdContent = (LinearLayout) bindings[7];
        FrameLayout llBottom = (FrameLayout) bindings[8];
        RelativeLayout rlNotice = (RelativeLayout) bindings[5];
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        scrollView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer ran just after super() and set every dirty bit. This call narrows
        // them to bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit used. Setting it makes hasPendingBindings return
                // true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for writing, so
            // a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Handles no variable id: any id is accepted, the value is dropped and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock. There are no expressions to evaluate, so no
            // view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
