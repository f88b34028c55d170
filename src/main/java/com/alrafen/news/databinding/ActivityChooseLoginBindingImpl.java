/*
 * Finds the login choice screen's views through viewIdMap, using mapBindings to fill a 6-slot
 * array with the root LinearLayout at slot 0. Slots 3 and 4 then go to the base binding as
 * ivAgreement and tvXieyi. With no variables or observed fields, a rebind only resets dirtyFlags.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.alrafen.news.R;

public class ActivityChooseLoginBindingImpl extends ActivityChooseLoginBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * The -1 makes hasPendingBindings true from construction; invalidateAll in the constructor
     * replaces it with 1, and executeBindings with 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.rl_wechat_login, 1);
        viewIdMap.put(R.id.rl_xieyi, 2);
        viewIdMap.put(R.id.iv_agreement, 3);
        viewIdMap.put(R.id.tv_xieyi, 4);
        viewIdMap.put(R.id.iv_close, 5);
    }

    public ActivityChooseLoginBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdMap));
    }

    private ActivityChooseLoginBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[3], (TextView) bindings[4]);
        ImageView ivClose = (ImageView) bindings[5];
        // Slot 1 must be a ShapeLinearLayout from the imported library; a plain LinearLayout at
        // rl_wechat_login would fail this cast with a ClassCastException.
        ShapeLinearLayout rlWechatLogin = (ShapeLinearLayout) bindings[1];
        RelativeLayout rlXieyi = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Returns false for every field change, since no observable fields were registered.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
