/*
 * Binds the short video layout under a ConstraintLayout root. mapBindings fills twenty-two slots,
 * and the private constructor passes seventeen of them to the superclass fields in field order. It
 * keeps four more only as checked local casts. It then clears the root tag, records the binding on
 * the root and sets the dirty flag. There are no variables or observed fields, so executeBindings
 * only clears that flag.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.alrafen.news.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding  {

    /**
     * Ids map to slots 1 to 21, and slot 0 is the root, which is why the array holds 22 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_withdraw_bg, 2);
        sViewsWithIds.put(R.id.iv_withdraw, 3);
        sViewsWithIds.put(R.id.tv_gold, 4);
        sViewsWithIds.put(R.id.iv_withdraw_btn, 5);
        sViewsWithIds.put(R.id.iv_sign, 6);
        sViewsWithIds.put(R.id.tv_progress_tip, 7);
        sViewsWithIds.put(R.id.iv_card_red, 8);
        sViewsWithIds.put(R.id.iv_guagua_card, 9);
        sViewsWithIds.put(R.id.fl_float_countdown, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.tv_float_countdown, 12);
        sViewsWithIds.put(R.id.ll_video_package, 13);
        sViewsWithIds.put(R.id.tv_progress_gold, 14);
        sViewsWithIds.put(R.id.fl_progress, 15);
        sViewsWithIds.put(R.id.progressView, 16);
        sViewsWithIds.put(R.id.lav_open_package, 17);
        sViewsWithIds.put(R.id.tv_progress_num, 18);
        sViewsWithIds.put(R.id.ll_novel, 19);
        sViewsWithIds.put(R.id.tv_novel, 20);
        sViewsWithIds.put(R.id.group_gold, 21);
    }
    public long mDirtyFlags = -1L;

    public FragmentShortVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index is read off the id map. For example, the first parameter
        // flFloatCountdown is fl_float_countdown at slot 10, and tvNovel is tv_novel at slot 20.
        // The order here must match the superclass parameters, not the slots.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (com.alrafen.news.weight.circleprogress.CircleProgressView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Views with an id but no binding field
        FrameLayout container = (FrameLayout) bindings[1];
        Group groupGold = (Group) bindings[21];
        ImageView ivPlayView = (ImageView) bindings[11];
        LinearLayout llNovel = (LinearLayout) bindings[19];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The four slots left out of the superclass call are container, group_gold, iv_play and
        // ll_novel, at 1, 21, 11 and 19. They were only cast above, so no reference to them
        // survives construction.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind through requestRebind.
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
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and drops the value.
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
            // Clears all bits. With no variables there is nothing to compute, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
