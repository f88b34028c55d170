/*
 * Holds the concrete main-screen binding, built from views the caller has already found and passed
 * straight to the parent. It uses the same one-bit dirty scheme as the other screens:
 * invalidateAll sets bit 0 and requests a rebind, and executeBindings clears that bit without
 * changing any view.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeTextView;
import com.alrafen.news.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.fl_float_countdown, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
        sViewsWithIds.put(R.id.tv_float_countdown, 5);
    }

    /**
     * Unlike the other screens, this constructor calls neither mapBindings nor invalidateAll.
     * mDirtyFlags therefore keeps its default of 0, and hasPendingBindings returns false until
     * invalidateAll is first called.
     */
    public ActivityMainBindingImpl(Object bindingComponent, View root, FrameLayout floatCountdownLayout,
            LinearLayout tabLayout, ConstraintLayout rootLayout, ShapeTextView tvFloatCountdown,
            ViewPager2 viewPager) {
        super(bindingComponent, root, floatCountdownLayout, tabLayout, rootLayout, tvFloatCountdown, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks that a pass is pending.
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
        // Returns false only while the flag is 0, as it is after construction or after
        // executeBindings.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and returns true.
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
    public long mDirtyFlags;
}
