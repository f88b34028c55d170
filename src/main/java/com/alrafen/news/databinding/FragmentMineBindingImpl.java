/*
 * Binds the profile layout, rooted in a NestedScrollView. mapBindings collects sixteen slots, and
 * the private constructor hands thirteen of them to FragmentMineBinding's fields and casts two
 * more locally. It then tags the root and marks the binding dirty. With no variables or observed
 * fields, later rebinds only clear the dirty flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.alrafen.news.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Assigns a slot to each id. iv_bg (3) and ll_gold (4) get slots but no public field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.ll_gold, 4);
        sViewsWithIds.put(R.id.tv_gold, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.iv_withdraw, 7);
        sViewsWithIds.put(R.id.rl_mycollect, 8);
        sViewsWithIds.put(R.id.rl_feedback, 9);
        sViewsWithIds.put(R.id.rl_contact_service, 10);
        sViewsWithIds.put(R.id.rl_teenager, 11);
        sViewsWithIds.put(R.id.rl_set, 12);
        sViewsWithIds.put(R.id.rl_ab, 13);
        sViewsWithIds.put(R.id.rl_support, 14);
        sViewsWithIds.put(R.id.fl_ad, 15);
    }
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index is picked
        // per field: flAd takes bindings[15] and rlAb takes bindings[13]. A wrong index would put
        // a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[15]
            , (com.allen.library.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Views with an id but no binding field
        ImageView ivBg = (ImageView) bindings[3];
        LinearLayout llGold = (LinearLayout) bindings[4];
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root's marker tag was cleared just above; this stores the binding on the root so it
        // can be looked up from the view.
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
        // Holding this object's monitor means a flag change made by invalidateAll on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and ignores the value.
        boolean variableSet = true;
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
}
