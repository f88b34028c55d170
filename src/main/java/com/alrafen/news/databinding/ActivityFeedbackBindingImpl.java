/*
 * Wires the feedback screen's views to a data-binding object that holds no variables or
 * expressions. The constructor resolves views by id into a six-slot array, hands four of them to
 * the superclass, and schedules a first rebind. After that, the flag methods only track whether
 * that rebind has run.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrafen.news.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    /**
     * Starts at -1 so every bit reads as dirty until executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public ActivityFeedbackBindingImpl(View v, DataBindingComponent dataBindingComponent) {
        // mapBindings fills one slot per entry of sViewsWithIds plus the root, so 6 covers indices
        // 0 to 5; a larger index added to the table needs a larger count here.
        this(v, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, v, 6, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(View v, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots 2 and 4 are the two EditTexts and slots 3 and 5 the TextViews, matching
        // et_content, et_phone, tv_count and tv_submit in the table below.
        super(dataBindingComponent, v, (EditText) bindings[2], (EditText) bindings[4], (TextView) bindings[3],
                (TextView) bindings[5]);
        View view = (View) bindings[1];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        setRootTag(v);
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
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
    }
}
