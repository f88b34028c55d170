/*
 * Binding whose root ConstraintLayout is passed in by the caller rather than found by mapBindings.
 * The static map gives four view IDs slots 1 to 4. The only state is mDirtyFlags: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrafen.news.R;

public class DialogShareBindingImpl extends DialogShareBinding {

    /**
     * tl_top, tv_title, tv_wx and tv_friends take slots 1 to 4, leaving slot 0 for the root.
     */
    public static final SparseIntArray shareViewIndexMap;
    static {
        shareViewIndexMap = new SparseIntArray();
        shareViewIndexMap.put(R.id.tl_top, 1);
        shareViewIndexMap.put(R.id.tv_title, 2);
        shareViewIndexMap.put(R.id.tv_wx, 3);
        shareViewIndexMap.put(R.id.tv_friends, 4);
    }

    /**
     * There is no invalidateAll call here, so mDirtyFlags stays 0 and nothing is scheduled until
     * invalidateAll is called.
     */
    public DialogShareBindingImpl(Object bindingComponent, @NonNull View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout
            );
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
        // Every variable ID is reported as accepted, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No bound values exist, so executing bindings amounts to clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
