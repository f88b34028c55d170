/*
 * Resolves the channel management screen's views from an inflated layout and fills the base
 * binding. mapBindings returns a 9-slot array: slot 0 is the root ConstraintLayout and slots 1–8
 * come from viewIdMap. The private constructor forwards slots 8, 6, 5 and 4 as recyAddView,
 * recyView, tvEdit and tvTip, tags the root, and marks the binding dirty.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alrafen.news.R;

public class ActivityChannelMagementBindingImpl extends ActivityChannelMagementBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.rl_top, 2);
        viewIdMap.put(R.id.tv_titles, 3);
        viewIdMap.put(R.id.tv_tip, 4);
        viewIdMap.put(R.id.tv_edit, 5);
        viewIdMap.put(R.id.recy_view, 6);

        // tv_title (slot 7) and tv_titles (slot 3) are distinct ids, and neither is passed to the
        // base class.
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(R.id.recy_add_view, 8);
    }

    public ActivityChannelMagementBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 9 must exceed the highest slot in viewIdMap (8); a smaller count leaves no slot for
        // recy_add_view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private ActivityChannelMagementBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The argument order is recyAddView then recyView, matching the base constructor rather
        // than the slot order; swapping 8 and 6 would bind each list to the other's field.
        super(dataBindingComponent, view, (RecyclerView) bindings[8], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);

        RecyclerView recyAddView = (RecyclerView) bindings[8];
        RecyclerView recyView = (RecyclerView) bindings[6];
        RelativeLayout rlTop = (RelativeLayout) bindings[2];
        View titleBar = (View) bindings[1];
        TextView tvEdit = (TextView) bindings[5];
        TextView tvTip = (TextView) bindings[4];
        TextView tvTitle = (TextView) bindings[7];
        TextView tvTitles = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
