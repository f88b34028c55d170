/*
 * Binds the calendar tab layout, rooted in a NestedScrollView. Four slots are mapped: llAd is
 * passed to the superclass, and two ShapeFrameLayouts, fl_a and fl_b, are only cast. The root tag
 * is cleared, and the binding is stored on the root and marked dirty. executeBindings then just
 * resets the flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeFrameLayout;
import com.alrafen.news.R;

public class FragmentTabCalendarBindingImpl extends FragmentTabCalendarBinding  {

    /**
     * ll_ad sits at slot 2, between fl_a (1) and fl_b (3), so the superclass receives bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_a, 1);
        sViewsWithIds.put(R.id.ll_ad, 2);
        sViewsWithIds.put(R.id.fl_b, 3);
    }
    public long mDirtyFlags = -1L;

    public FragmentTabCalendarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentTabCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is cast to FrameLayout, so the ll_ad view must be a FrameLayout or a
        // subclass of it, or construction throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[2]
            );
        // Views with an id but no binding field
        ShapeFrameLayout flA = (ShapeFrameLayout) bindings[1];
        ShapeFrameLayout flB = (ShapeFrameLayout) bindings[3];
        ((NestedScrollView) bindings[0]).setTag(null);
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
}
