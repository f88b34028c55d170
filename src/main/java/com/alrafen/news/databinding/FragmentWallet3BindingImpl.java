/*
 * Finds thirteen views by id under a LinearLayout root and hands twelve of them to the base
 * fields; it binds no variables or expressions. The constructor maps the views into a
 * fourteen-slot array, clears the root tag, ties the binding to the root and calls invalidateAll.
 * That call sets mDirtyFlags to 1 and requests a rebind, and executeBindings then only resets the
 * flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeLinearLayout;
import com.alrafen.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentWallet3BindingImpl extends FragmentWallet3Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_login, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_head2, 3);
        sViewsWithIds.put(R.id.tv_login_info, 4);
        // Slot 5, ll_list, is located but passed to no field; the llList field receives slot 1,
        // ll_login, instead.
        sViewsWithIds.put(R.id.ll_list, 5);
        sViewsWithIds.put(R.id.ll_keifu, 6);
        sViewsWithIds.put(R.id.ll_feedback, 7);
        sViewsWithIds.put(R.id.ll_protocol, 8);
        sViewsWithIds.put(R.id.ll_policy, 9);
        sViewsWithIds.put(R.id.ll_unregister, 10);
        sViewsWithIds.put(R.id.ll_mine_ad, 11);
        sViewsWithIds.put(R.id.ll_logout, 12);
        sViewsWithIds.put(R.id.tv_app_version, 13);
    }

    public FragmentWallet3BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: the root at 0 plus the thirteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentWallet3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order: slots 2, 3, 7, 6, 1, 12, 11, 9, 8, 10, 13,
        // 4. For example, the eleventh argument, slot 13 (tv_app_version), becomes tvAppVersion,
        // and the last, slot 4, becomes tvLoginInfo.
        super(bindingComponent, root
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (ShapeLinearLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id; the value is discarded.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
