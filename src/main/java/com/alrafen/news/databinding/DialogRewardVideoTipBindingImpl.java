/*
 * Finds the views of a dialog layout with a FrameLayout root and hands its only named TextView to
 * the base class. The public constructor maps the tree into two slots. The private constructor
 * casts slot 1, clears the root's tag, attaches the binding to the root and calls invalidateAll.
 * From then on, mDirtyFlags is the only thing set, tested and cleared.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class DialogRewardVideoTipBindingImpl extends DialogRewardVideoTipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray rewardViewIndexMap;
    static {
        rewardViewIndexMap = new SparseIntArray();
        // must_tip_tv takes slot 1, and the root takes slot 0.
        rewardViewIndexMap.put(R.id.must_tip_tv, 1);
    }

    public DialogRewardVideoTipBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Two slots are enough for the root and must_tip_tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, rewardViewIndexMap));
    }
    private DialogRewardVideoTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a TextView in the layout, or this cast fails during construction.
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 0x1 and schedules the first executeBindings.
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
                // The flag is checked under the lock so that writes from other threads are
                // visible.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists here, yet any ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false means no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
