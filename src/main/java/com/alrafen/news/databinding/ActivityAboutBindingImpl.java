/*
 * Locates the about screen's views and fills the abstract binding's fields. The static viewIdMap
 * ties each view id to a slot, and mapBindings walks the inflated tree into a 16-slot array: slot
 * 0 holds the root and slots 1–15 follow the map. The private constructor forwards the five slots
 * the base class exposes, tags the root and marks the binding dirty. With no variables or observed
 * fields, a rebind only clears the dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 so a binding is pending even before invalidateAll runs; the constructor then
     * sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.clTitleBar, 2);
        viewIdMap.put(R.id.ivBack, 3);
        viewIdMap.put(R.id.tvBack, 4);
        viewIdMap.put(R.id.tvTitle, 5);
        viewIdMap.put(R.id.tvRight, 6);
        viewIdMap.put(R.id.ivRight, 7);
        viewIdMap.put(R.id.titleBarDivider, 8);
        viewIdMap.put(R.id.tv_name, 9);
        viewIdMap.put(R.id.ll_policy, 10);
        viewIdMap.put(R.id.ll_protocol, 11);
        viewIdMap.put(R.id.ll_invite_code, 12);
        viewIdMap.put(R.id.tv_code, 13);
        viewIdMap.put(R.id.tv_channel, 14);
        viewIdMap.put(R.id.tv_version, 15);
    }

    public ActivityAboutBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 16 is one more than the highest slot in viewIdMap (15), which leaves slot 0 for the root
        // view. The null passes no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
    }

    private ActivityAboutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3, 10, 11, 13 and 15 match ivBack, llPolicy, llProtocol, tvCode and tvVersion in
        // viewIdMap. Changing the map without updating these indexes would cast the wrong view.
        super(dataBindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[13], (TextView) bindings[15]);
        ConstraintLayout clTitleBar = (ConstraintLayout) bindings[2];
        ImageView ivBack = (ImageView) bindings[3];
        ImageView ivRight = (ImageView) bindings[7];
        LinearLayout llInviteCode = (LinearLayout) bindings[12];
        LinearLayout llPolicy = (LinearLayout) bindings[10];
        LinearLayout llProtocol = (LinearLayout) bindings[11];
        LinearLayout llTop = (LinearLayout) bindings[1];
        View titleBarDivider = (View) bindings[8];
        TextView tvBack = (TextView) bindings[4];
        TextView tvChannel = (TextView) bindings[14];
        TextView tvCode = (TextView) bindings[13];
        TextView tvName = (TextView) bindings[9];
        TextView tvRight = (TextView) bindings[6];
        TextView tvTitle = (TextView) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; invalidateAll then sets the dirty flag and
        // requests the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
