/*
 * Builds the GuaGua detail binding from an inflated view tree. mapBindings collects twenty-four
 * slots by id, the private constructor casts nineteen of them into the superclass fields, and the
 * rest are read into locals. Rebinding is bookkeeping only, since the class declares no variables:
 * invalidateAll marks it dirty and executeBindings clears the mark.
 */
package com.alrafen.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrafen.news.R;
import com.alrafen.news.weight.GuaGuaView;

public class ActivityGuaGuaDetailBindingImpl extends ActivityGuaGuaDetailBinding {


    /**
     * -1 sets every bit, marking the binding dirty from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;


    public ActivityGuaGuaDetailBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // 24 slots hold index 0 for the root and indices 1 to 23 from sViewsWithIds; the count
        // must stay above the highest table value.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 24, null, sViewsWithIds));
    }

    private ActivityGuaGuaDetailBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] os) {
        // Each cast follows the table: os[17] is ad_view and becomes adView, os[19] is tv_gold and
        // fills tvGold, while os[18] (tv_money) fills tvMoney. Any renumbering of the table must
        // be mirrored here, or the casts throw ClassCastException or bind the wrong view.
        super(dataBindingComponent, view, (FrameLayout) os[17], (GuaGuaView) os[13], (GuaGuaView) os[16],
                (ImageView) os[2], (ImageView) os[3], (ImageView) os[7], (ImageView) os[8], (ImageView) os[9],
                (ImageView) os[10], (ImageView) os[11], (ImageView) os[12], (LottieAnimationView) os[20],
                (LottieAnimationView) os[22], (LottieAnimationView) os[23], (LinearLayout) os[21],
                (TextView) os[19], (TextView) os[18], (TextView) os[5], (TextView) os[15]);
        // Slots 1, 4, 6 and 14 are containers with no field in the base class.
        FrameLayout flSmall = (FrameLayout) os[14];
        LinearLayout llBig = (LinearLayout) os[6];
        LinearLayout llGold = (LinearLayout) os[4];
        FrameLayout titleBar = (FrameLayout) os[1];
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(view);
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
        // Accepts any variable id with true, storing nothing.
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
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_intro, 3);
        sViewsWithIds.put(R.id.ll_gold, 4);
        sViewsWithIds.put(R.id.tv_prize, 5);
        sViewsWithIds.put(R.id.ll_big, 6);
        sViewsWithIds.put(R.id.iv_props1, 7);
        sViewsWithIds.put(R.id.iv_props2, 8);
        sViewsWithIds.put(R.id.iv_props3, 9);
        sViewsWithIds.put(R.id.iv_props4, 10);
        sViewsWithIds.put(R.id.iv_props5, 11);
        sViewsWithIds.put(R.id.iv_props6, 12);
        sViewsWithIds.put(R.id.guagua_big, 13);
        sViewsWithIds.put(R.id.fl_small, 14);
        sViewsWithIds.put(R.id.tv_small_prize, 15);
        sViewsWithIds.put(R.id.guagua_small, 16);
        sViewsWithIds.put(R.id.ad_view, 17);
        sViewsWithIds.put(R.id.tv_money, 18);
        sViewsWithIds.put(R.id.tv_gold, 19);
        sViewsWithIds.put(R.id.lav_guagua_auto, 20);
        sViewsWithIds.put(R.id.ll_guide, 21);
        sViewsWithIds.put(R.id.lav_guide1, 22);
        sViewsWithIds.put(R.id.lav_guide2, 23);
    }
}
