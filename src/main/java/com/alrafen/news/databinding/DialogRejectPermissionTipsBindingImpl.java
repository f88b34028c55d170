/*
 * Finds the views of a dialog layout with a FrameLayout root and exposes its cancel and confirm
 * buttons through the base class. The public constructor calls mapBindings with a six-slot array.
 * The private constructor casts slots 4 and 5 to ShapeTextView, clears the root's tag, attaches
 * the binding to the root and calls invalidateAll. After that, only mDirtyFlags changes.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.R;

public class DialogRejectPermissionTipsBindingImpl extends DialogRejectPermissionTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five IDs take slots 1 to 5. The container, title and content views are located but not
     * stored, and slot 0 is the root.
     */
    public static final SparseIntArray rejectViewIndexMap;
    static {
        rejectViewIndexMap = new SparseIntArray();
        rejectViewIndexMap.put(R.id.ll_container, 1);
        rejectViewIndexMap.put(R.id.tv_title, 2);
        rejectViewIndexMap.put(R.id.tv_content, 3);
        rejectViewIndexMap.put(R.id.tv_cancel, 4);
        rejectViewIndexMap.put(R.id.tv_confirm, 5);
    }

    public DialogRejectPermissionTipsBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Six slots hold the root plus the five mapped IDs, so the largest index, 5 for
        // tv_confirm, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, rejectViewIndexMap));
    }
    private DialogRejectPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Per the map, bindings[4] is tv_cancel and bindings[5] is tv_confirm. Swapping the two
        // would swap the buttons' fields.
        super(bindingComponent, root
            , (ShapeTextView) bindings[4]
            , (ShapeTextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer runs after the super call and sets all 64 flag bits. This call
        // narrows the flag to 0x1 and requests the first rebind.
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
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any ID, although this layout declares no variables to hold.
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
            // A rebind has no view updates to apply, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
