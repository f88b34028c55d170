/*
 * Holds the concrete sign-in binding, which receives its views ready-made and forwards them
 * unchanged to the parent. Its dirty bit starts at 0, because the field has no initializer and the
 * constructor does not call invalidateAll. A bind is therefore pending only after invalidateAll,
 * and executeBindings then just clears the bit.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alrafen.news.R;
import com.alrafen.news.weight.SmoothCheckBox;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

    /**
     * Maps 13 ids to slots 1 to 13, including views the parent has no field for, such as iv_tip
     * and tv_wx.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_tip, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.tv_code, 5);
        sViewsWithIds.put(R.id.ll_code, 6);
        sViewsWithIds.put(R.id.intput_code, 7);
        sViewsWithIds.put(R.id.get_code, 8);
        sViewsWithIds.put(R.id.view_code, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.iv_agreement, 11);
        sViewsWithIds.put(R.id.tv_xieyi, 12);
        sViewsWithIds.put(R.id.tv_wx, 13);
    }

    /**
     * Receives nine views in the same order as the parent constructor; nothing is looked up or
     * tagged here.
     */
    public ActivityPhoneLoginBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView tvCode, EditText usernameInput, SmoothCheckBox agreementCheckBox, TextView getCode,
            TextView login, TextView tvXieyi, EditText codeInput) {
        super(bindingComponent, root, rootLayout, tvCode, usernameInput, agreementCheckBox, getCode, login,
                tvXieyi, codeInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit and requests that executeBindings run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass just resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
