/*
 * Finds the views of the withdraw layout and feeds them to ActivityWithdrawBinding. The public
 * constructor runs mapBindings over the root with a 28-slot array and the ID-to-slot map. The
 * private constructor then casts selected slots to their view types, clears the binding tags,
 * attaches the binding to the root and marks everything dirty. After construction the only state
 * is mDirtyFlags, which invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrafen.news.R;
import com.alrafen.news.weight.MarqueeTextView;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * IDs take slots 4 to 27. Slots 0 to 3 are not in this map, so mapBindings fills them from the
     * views' binding tags, with slot 0 being the root.
     */
    public static final SparseIntArray withdrawViewIndexMap;
    static {
        withdrawViewIndexMap = new SparseIntArray();
        withdrawViewIndexMap.put(R.id.item1, 4);
        withdrawViewIndexMap.put(R.id.item2, 5);
        withdrawViewIndexMap.put(R.id.item3, 6);
        withdrawViewIndexMap.put(R.id.item4, 7);
        withdrawViewIndexMap.put(R.id.item5, 8);
        withdrawViewIndexMap.put(R.id.item6, 9);
        withdrawViewIndexMap.put(R.id.fl1, 10);
        withdrawViewIndexMap.put(R.id.mtv_users, 11);
        withdrawViewIndexMap.put(R.id.cl1, 12);
        withdrawViewIndexMap.put(R.id.iv_top_bg, 13);
        withdrawViewIndexMap.put(R.id.tv_money, 14);
        withdrawViewIndexMap.put(R.id.ll_income, 15);
        withdrawViewIndexMap.put(R.id.tv_total_point, 16);
        withdrawViewIndexMap.put(R.id.tv_total_income, 17);
        withdrawViewIndexMap.put(R.id.tv_gold_withdraw_txt, 18);
        withdrawViewIndexMap.put(R.id.tv_rule, 19);
        withdrawViewIndexMap.put(R.id.item1_lin, 20);
        withdrawViewIndexMap.put(R.id.tv_withdraw_dest, 21);
        withdrawViewIndexMap.put(R.id.wechat_withdraw, 22);
        withdrawViewIndexMap.put(R.id.wechat_withdraw_icon, 23);
        withdrawViewIndexMap.put(R.id.ad_view, 24);
        withdrawViewIndexMap.put(R.id.fl_withdraw, 25);
        withdrawViewIndexMap.put(R.id.tv_withdraw, 26);
        withdrawViewIndexMap.put(R.id.lav_reward, 27);
    }

    public ActivityWithdrawBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // The array size of 28 is one more than the highest slot, 27 for lav_reward, so every
        // mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, withdrawViewIndexMap));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, R.id.tv_withdraw maps to
        // slot 26 and arrives as the TextView tvWithdraw. Only fifteen of the 28 slots are passed
        // on; the rest, such as slot 10 or 13, are found but not kept.
        super(bindingComponent, root
            , (FrameLayout) bindings[24]
            , (View) bindings[4]
            , (View) bindings[20]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (LottieAnimationView) bindings[27]
            , (MarqueeTextView) bindings[11]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[26]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        // flContainer is slot 1, which was found through its tag like slots 0, 2 and 3 above, so
        // its tag is cleared in the same way.
        this.flContainer.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // This has to run after the fields are assigned. It replaces the all-ones initial flag
        // with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since a rebind here has nothing to recompute per field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writes in invalidateAll and executeBindings, so a check from
            // another thread sees the latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, no notification can ever mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views take bound values, so resetting the flag is all a rebind does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
