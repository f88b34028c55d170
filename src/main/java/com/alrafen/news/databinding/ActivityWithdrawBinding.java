/*
 * Base binding that holds typed references to the views of a layout: an ad FrameLayout, six item
 * views plus item1Lin, a LottieAnimationView, a MarqueeTextView, a container FrameLayout and four
 * TextViews. A subclass finds the views and passes them in a single constructor call, and each one
 * is stored once in a final field. Callers then reach the views through these fields instead of
 * searching the tree. The super call registers no observable fields.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrafen.news.weight.MarqueeTextView;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adView;

    /**
     * item1 to item6 are typed only as View, so callers must cast them before using any subclass
     * API.
     */
    @NonNull
    public final View item1;

    @NonNull
    public final View item1Lin;

    @NonNull
    public final View item2;

    @NonNull
    public final View item3;

    @NonNull
    public final View item4;

    @NonNull
    public final View item5;

    @NonNull
    public final View item6;

    @NonNull
    public final LottieAnimationView lavReward;

    @NonNull
    public final MarqueeTextView mtvUsers;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTotalIncome;

    @NonNull
    public final TextView tvTotalPoint;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * The parameter order must match the argument order in ActivityWithdrawBindingImpl, which
     * picks each view out of the mapped array by slot. A mismatch would put a view in the wrong
     * field or fail the cast there.
     */
    public ActivityWithdrawBinding(Object _bindingComponent, View _root,
            FrameLayout adView,
            View item1,
            View item1Lin,
            View item2,
            View item3,
            View item4,
            View item5,
            View item6,
            LottieAnimationView lavReward,
            MarqueeTextView mtvUsers,
            FrameLayout flContainer,
            TextView tvRule,
            TextView tvTotalIncome,
            TextView tvTotalPoint,
            TextView tvWithdraw) {
        // A count of 0 means there are no observable fields, which is why the subclass's
        // onFieldChange can return false unconditionally.
        super(_bindingComponent, _root, 0);
        this.adView = adView;
        this.item1 = item1;
        this.item1Lin = item1Lin;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.lavReward = lavReward;
        this.mtvUsers = mtvUsers;
        this.flContainer = flContainer;
        this.tvRule = tvRule;
        this.tvTotalIncome = tvTotalIncome;
        this.tvTotalPoint = tvTotalPoint;
        this.tvWithdraw = tvWithdraw;
    }

}
