/*
 * Builds the binding for the earn layout with a login area. mapBindings collects views into a
 * 37-slot array: 35 views come from the id map into slots 2 to 36, and the root and the content
 * layout come from their tags into slots 0 and 1. The private constructor casts selected slots
 * into the base fields, then tags the root and schedules the first pass. mDirtyFlags goes from all
 * ones to 1 in the constructor and back to 0 in executeBindings, always under this instance's
 * lock.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.alrafen.news.R;

public class FragmentEarnHotVideoBindingImpl extends FragmentEarnHotVideoBinding {

    /**
     * Maps 35 view ids to slots 2 through 36. The slot numbers must stay below the array size
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_item1, 2);
        sViewsWithIds.put(R.id.sign_item2, 3);
        sViewsWithIds.put(R.id.sign_item3, 4);
        sViewsWithIds.put(R.id.sign_item4, 5);
        sViewsWithIds.put(R.id.sign_item5, 6);
        sViewsWithIds.put(R.id.sign_item6, 7);
        sViewsWithIds.put(R.id.sign_item7, 8);
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.ll_login, 10);
        sViewsWithIds.put(R.id.login, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.tv_login_info, 13);
        sViewsWithIds.put(R.id.tv_float_a, 14);
        sViewsWithIds.put(R.id.tv_float_b, 15);
        sViewsWithIds.put(R.id.tv_float_c, 16);
        sViewsWithIds.put(R.id.iv_set, 17);
        sViewsWithIds.put(R.id.cl_top, 18);
        sViewsWithIds.put(R.id.ll_gold, 19);
        sViewsWithIds.put(R.id.tv_gold, 20);
        sViewsWithIds.put(R.id.tv_money, 21);
        sViewsWithIds.put(R.id.tv_withdraw, 22);
        sViewsWithIds.put(R.id.ll_content1, 23);
        sViewsWithIds.put(R.id.tv_index_1, 24);
        sViewsWithIds.put(R.id.tv_index_2, 25);
        sViewsWithIds.put(R.id.tv_index_3, 26);
        sViewsWithIds.put(R.id.tv_index_4, 27);
        sViewsWithIds.put(R.id.tv_index_5, 28);
        sViewsWithIds.put(R.id.tv_index_6, 29);
        sViewsWithIds.put(R.id.tv_index_7, 30);
        sViewsWithIds.put(R.id.rl_iv_top, 31);
        sViewsWithIds.put(R.id.iv_top, 32);
        sViewsWithIds.put(R.id.ad_view, 33);
        sViewsWithIds.put(R.id.cl_task, 34);
        sViewsWithIds.put(R.id.tv_task_title, 35);
        sViewsWithIds.put(R.id.rv_task, 36);
    }

    public FragmentEarnHotVideoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // A size of 37 is one more than the highest mapped slot, 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }
    private FragmentEarnHotVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that slot. For example, slot 12 (iv_head)
        // must be a CircleImageView, and slots 24 to 29 and slot 22 must be ShapeTextViews; any
        // other class throws ClassCastException here. Slot 30, tv_index_7, gets no field.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[33]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            , (com.allen.library.shape.ShapeTextView) bindings[25]
            , (com.allen.library.shape.ShapeTextView) bindings[26]
            , (com.allen.library.shape.ShapeTextView) bindings[27]
            , (com.allen.library.shape.ShapeTextView) bindings[28]
            , (com.allen.library.shape.ShapeTextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (com.allen.library.shape.ShapeTextView) bindings[22]
            );
        // Clears the binding tags that let mapBindings find the content layout and the
        // NestedScrollView root.
        this.llContent.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can be retrieved from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first binding pass.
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
            // Any non-zero flag counts as pending; with no variables, each value leads to the same
            // empty pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
