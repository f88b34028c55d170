/*
 * Builds the reward settings screen's binding. mapBindings walks the inflated tree into a 12-slot
 * array, taking slots 0 and 1 from binding tags and slots 2 to 11 from sViewsWithIds. The private
 * constructor casts six slots into ActivitySettingRewardBinding's fields. No layout variables
 * exist, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags under this object's lock.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrafen.news.R;

public class ActivitySettingRewardBindingImpl extends ActivitySettingRewardBinding {

    /**
     * Slot numbers do not follow base-field order; for example tv_version_must is 7 while
     * tv_version_code is 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.ll_app_info, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.ll_list, 5);
        sViewsWithIds.put(R.id.tv_channel_must, 6);
        sViewsWithIds.put(R.id.tv_version_must, 7);
        sViewsWithIds.put(R.id.tv_version_code, 8);
        sViewsWithIds.put(R.id.ll_unregister, 9);
        sViewsWithIds.put(R.id.ll_logout, 10);
        sViewsWithIds.put(R.id.ll_ad, 11);
    }

    public ActivitySettingRewardBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 is one past slot 11, which is given to ll_ad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySettingRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type; the LinearLayout at slot 9 and the
        // ShapeLinearLayout at slot 10 are not interchangeable here.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
        // Links the root view to this binding once the tags on slots 0 and 1 have been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit, which hasPendingBindings treats as pending until
            // executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id; no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is ever acted on.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Reset _all_ dirty flags.
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
