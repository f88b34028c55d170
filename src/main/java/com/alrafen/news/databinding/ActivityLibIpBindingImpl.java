/*
 * Binds the lib IP layout, which has no variables. The constructor resolves eleven slots by id,
 * tags the root ConstraintLayout and requests the first rebind. Each view is read only into a
 * constructor local, so no reference to it leaves the constructor. invalidateAll,
 * hasPendingBindings and executeBindings manage the one dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityLibIpBindingImpl extends ActivityLibIpBinding {
    /**
     * -1 reads as pending until executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1;

    public ActivityLibIpBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Eleven slots fit the root at 0 plus the ten table entries numbered 1 to 10.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, sViewsWithIds));
    }

    private ActivityLibIpBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        super(dataBindingComponent, view, 0);
        LinearLayout llCheck = (LinearLayout) os[8];
        LinearLayout llIp = (LinearLayout) os[3];
        TextView mustCityTv = (TextView) os[6];
        TextView mustClickAny = (TextView) os[10];
        TextView mustIpTv = (TextView) os[5];
        ImageView mustMainIv = (ImageView) os[2];
        // Slot 9 is the only EditText; the others are TextViews, an ImageView, layouts and a plain
        // View.
        EditText mustOtherEt = (EditText) os[9];
        TextView mustOtherTv = (TextView) os[7];
        TextView mustTypeTv = (TextView) os[4];
        View top = (View) os[1];
        ((ConstraintLayout) os[0]).setTag((Object) null);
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
            // Read under the same lock that invalidateAll and executeBindings write with.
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
        sViewsWithIds.put(R.id.top, 1);
        // The id keeps its double underscore, must__main_iv, and has to match the layout exactly.
        sViewsWithIds.put(R.id.must__main_iv, 2);
        sViewsWithIds.put(R.id.ll_ip, 3);
        sViewsWithIds.put(R.id.must_type_tv, 4);
        sViewsWithIds.put(R.id.must_ip_tv, 5);
        sViewsWithIds.put(R.id.must_city_tv, 6);
        sViewsWithIds.put(R.id.must_other_tv, 7);
        sViewsWithIds.put(R.id.ll_check, 8);
        sViewsWithIds.put(R.id.must_other_et, 9);
        sViewsWithIds.put(R.id.must_click_any, 10);
    }
}
