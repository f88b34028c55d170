/*
 * Builds this screen's binding from a 16-slot array. sViewsWithIds places the views found by id in
 * slots 5 to 15, while slots 0 to 4 hold tagged layout views, among them contentFrame. The
 * constructor hands nine slots to the parent, clears the tags of the five tagged views, registers
 * itself on the root and marks a pending bind. Binding passes only toggle one dirty bit.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.R;

public class ActivityRemoveRedBindingImpl extends ActivityRemoveRedBinding {

    /**
     * The ids start at slot 5 because slots 0 to 4 go to the root ScrollView, contentFrame and
     * three LinearLayouts, which carry tags instead.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.rl_item1, 6);
        sViewsWithIds.put(R.id.rl_item2, 7);
        sViewsWithIds.put(R.id.rl_item3, 8);
        sViewsWithIds.put(R.id.rl_item4, 9);
        sViewsWithIds.put(R.id.rl_item5, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.tv_gold, 12);
        sViewsWithIds.put(R.id.tv_money, 13);
        sViewsWithIds.put(R.id.tv_withdraw_hot, 14);
        sViewsWithIds.put(R.id.ad_view, 15);
    }

    public ActivityRemoveRedBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots cover indices 0 to 15. For example, ad_view in slot 15 becomes
        // adContainer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * The item rows rl_item1 to rl_item5 sit in slots 6 to 10 and are passed in that order as
     * item1 to item5.
     */
    private ActivityRemoveRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[2]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
        );
        // views the binding does not keep are only type-checked
        LinearLayout llTop = (LinearLayout) bindings[11];
        View titleBar = (View) bindings[5];
        ShapeTextView tvWithdrawHot = (ShapeTextView) bindings[14];
        // contentFrame's tag is cleared through the parent field, which super() has already set.
        // The other tagged views are cleared through their slots.
        contentFrame.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Bit 0 replaces the all-ones starting flags, and the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; it is cleared by executeBindings.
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
        // Returns true for any id and keeps no value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
