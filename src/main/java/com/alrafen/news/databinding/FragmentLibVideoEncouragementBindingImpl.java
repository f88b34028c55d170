/*
 * Binds the video encouragement layout, a LinearLayoutCompat root holding a TextView and a
 * ShapeTextView, and exposes neither view as a field. Construction maps the tree into three slots,
 * clears the root tag, records the binding on the root and marks it dirty. executeBindings resets
 * the flag and writes nothing.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.R;

public class FragmentLibVideoEncouragementBindingImpl extends FragmentLibVideoEncouragementBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.but_refresh_body, 1);
        sViewsWithIds.put(R.id.but_refresh_encouragement, 2);
    }
    public long mDirtyFlags = -1L;

    public FragmentLibVideoEncouragementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, but_refresh_body at 1 and but_refresh_encouragement at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentLibVideoEncouragementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed up, so nothing is observed and onFieldChange never has
        // work.
        super(bindingComponent, root, 0);
        // Views with an id but no binding field
        TextView butRefreshBody = (TextView) bindings[1];
        ShapeTextView butRefreshEncouragement = (ShapeTextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
        // Accepts any variable id and reports true without storing the value, since this class has
        // no field to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty bits and writes no view, so a pending rebind ends here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
