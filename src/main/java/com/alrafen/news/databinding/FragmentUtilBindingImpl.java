/*
 * Locates eight views by id under a LinearLayout root and passes six of them to the base fields,
 * binding no variables or expressions. The constructor maps the views, clears the root tag, ties
 * the binding to the root and calls invalidateAll. That call sets mDirtyFlags to 1 and requests a
 * rebind, and executeBindings then resets the flag to 0.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alrafen.news.R;

public class FragmentUtilBindingImpl extends FragmentUtilBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array built by mapBindings; slot 0 is the root, so nine slots are
        // needed.
        sViewsWithIds.put(R.id.state_top, 1);
        sViewsWithIds.put(R.id.but_util_1, 2);
        sViewsWithIds.put(R.id.but_util_2, 3);
        sViewsWithIds.put(R.id.but_util_3, 4);
        sViewsWithIds.put(R.id.but_util_4, 5);
        // ll_util_jest (slot 6) and ll_util_wisdom (slot 8) are located but passed to no field.
        sViewsWithIds.put(R.id.ll_util_jest, 6);
        sViewsWithIds.put(R.id.ll_util_ad, 7);
        sViewsWithIds.put(R.id.ll_util_wisdom, 8);
    }

    public FragmentUtilBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentUtilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: for example slot 7,
        // ll_util_ad, becomes llUtilAd, and slot 1, state_top, goes last as stateTop.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (View) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
