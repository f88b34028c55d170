/*
 * Binds the unit conversion screen's layout with no exposed view fields. mapBindings fills a
 * four-slot array from the root, the constructor casts slots 1 to 3 to check their types, tags the
 * root and calls invalidateAll. The scheduled executeBindings only clears mDirtyFlags. That flag
 * word, guarded by this object's lock, is the one state the methods share.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityUnitConvertBindingImpl extends ActivityUnitConvertBinding  {

    /**
     * must_top_any, must_back_any and must_title_tv take slots 1, 2 and 3. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.must_top_any, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.must_title_tv, 3);
    }
    /**
     * -1L sets every bit, so the binding is pending until executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public ActivityUnitConvertBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the three ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 0 means the parent observes nothing, in line with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            );
        // Type checks on the views that have no binding field
        ImageView backImage = (ImageView) bindings[2];
        // The view at must_title_tv only needs to be a TextView. A view of any other type throws
        // ClassCastException here.
        TextView titleText = (TextView) bindings[3];
        FrameLayout topLayout = (FrameLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root must be a RelativeLayout for the cast above. After its plain tag is cleared, it
        // carries this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flags drop to one bit, and requestRebind schedules the executeBindings pass that
        // clears them.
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

    /**
     * Returns true for every id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated, and the flags simply return to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
