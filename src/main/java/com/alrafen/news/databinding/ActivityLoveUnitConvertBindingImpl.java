/*
 * Binds the unit convert layout's top bar views without variables. Four slots are resolved by id,
 * the RelativeLayout root is tagged, and a rebind is requested that only clears the dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityLoveUnitConvertBindingImpl extends ActivityLoveUnitConvertBinding {
    public long mDirtyFlags = -1;

    public ActivityLoveUnitConvertBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Four slots: the root at 0, then must_top_any, must_back_any and must_title_tv at 1 to 3.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ActivityLoveUnitConvertBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, 0);
        ImageView mustBackAny = (ImageView) os[2];
        TextView mustTitleTv = (TextView) os[3];
        // Slot 1 must be a FrameLayout, slot 2 an ImageView and slot 3 a TextView in the layout,
        // or these casts throw ClassCastException.
        FrameLayout mustTopAny = (FrameLayout) os[1];
        ((RelativeLayout) os[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writing 1 under the lock pairs with the read in hasPendingBindings, which then returns
        // true until executeBindings runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no change triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.must_top_any, 1);
        sViewsWithIds.put(R.id.must_back_any, 2);
        sViewsWithIds.put(R.id.must_title_tv, 3);
    }
}
