/*
 * Login binding that receives its views already resolved through the constructor and keeps a
 * single dirty flag for rebind bookkeeping, with no variables to bind.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrafen.news.R;
import com.alrafen.news.weight.SmoothCheckBox;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Has no initializer, so it is 0 and hasPendingBindings returns false until invalidateAll is
     * first called.
     */
    public long mDirtyFlags;

    public ActivityLoginBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, SmoothCheckBox smoothCheckBox,
            LinearLayout linearLayout, TextView textView, TextView textView2) {
        // Forwards every view unchanged to the base class; no id lookup or initial rebind happens
        // here.
        super(obj, view, constraintLayout, smoothCheckBox, linearLayout, textView, textView2);
    }

    /**
     * Maps each login layout id to a slot number from 1 to 9, from title_bar through tv_phone.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.ll_login, 4);
        sViewsWithIds.put(R.id.login, 5);
        sViewsWithIds.put(R.id.ll_check, 6);
        sViewsWithIds.put(R.id.iv_agreement, 7);
        sViewsWithIds.put(R.id.tv_xieyi, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which here only resets the flag to 0.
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
}
