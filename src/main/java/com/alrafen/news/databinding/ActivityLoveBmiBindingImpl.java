/*
 * Binds the BMI layout, which declares no variables. The constructor looks up six slots by id and
 * reads the two EditTexts, two TextViews and the result layout into locals, then requests a first
 * rebind. Rebinding only clears the dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityLoveBmiBindingImpl extends ActivityLoveBmiBinding {
    public long mDirtyFlags = -1;

    public ActivityLoveBmiBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Six slots: the root LinearLayout at 0 and must_height_et through must_bmi_data_tv at 1
        // to 5.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private ActivityLoveBmiBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, 0);
        LinearLayout llBmiResult = (LinearLayout) os[4];
        TextView mustBmiDataTv = (TextView) os[5];
        // Height is slot 1 and weight is slot 2. Swapping those table values would swap which
        // EditText each local gets without any cast error, since both are EditText.
        EditText mustHeightEt = (EditText) os[1];
        TextView mustStartBmiAny = (TextView) os[3];
        EditText mustWeightEt = (EditText) os[2];
        ((LinearLayout) os[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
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
        sViewsWithIds.put(R.id.must_height_et, 1);
        sViewsWithIds.put(R.id.must_weight_et, 2);
        sViewsWithIds.put(R.id.must_start_bmi_any, 3);
        sViewsWithIds.put(R.id.ll_bmi_result, 4);
        sViewsWithIds.put(R.id.must_bmi_data_tv, 5);
    }
}
