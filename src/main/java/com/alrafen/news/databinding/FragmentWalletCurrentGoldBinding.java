/*
 * Holds typed references to fourteen views of the current-gold wallet layout, one final field
 * each, set once by the constructor and never reassigned. The constructor passes 0 as the local
 * field count to ViewDataBinding, since this layout watches no observable data. The Impl subclass
 * supplies each view by casting a slot of its mapped array.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentWalletCurrentGoldBinding extends ViewDataBinding {

    /**
     * Filled from slot 5 of the subclass array, the cl_reward id.
     */
    @NonNull
    public final ConstraintLayout clReward;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llFeedback;

    @NonNull
    public final LinearLayout llKeifu;

    @NonNull
    public final LinearLayout llLogin;

    /**
     * Typed as FrameLayout, unlike the other ll fields, which are LinearLayout; the subclass casts
     * slot 12 to match.
     */
    @NonNull
    public final FrameLayout llMineAd;

    @NonNull
    public final LinearLayout llPolicy;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final LinearLayout llSetMust;

    @NonNull
    public final LinearLayout llSupportMust;

    @NonNull
    public final TextView tvCurrentGoldMust;

    @NonNull
    public final TextView tvCurrentMoneyMust;

    @NonNull
    public final TextView tvLoginInfo;

    @NonNull
    public final TextView tvWithdrawMust;

    /**
     * Parameters follow field order; the subclass passes slot 5 first as clReward and slot 9 last
     * as tvWithdrawMust.
     */
    public FragmentWalletCurrentGoldBinding(Object _bindingComponent, View _root
        , ConstraintLayout clReward
        , CircleImageView ivHead
        , LinearLayout llFeedback
        , LinearLayout llKeifu
        , LinearLayout llLogin
        , FrameLayout llMineAd
        , LinearLayout llPolicy
        , LinearLayout llProtocol
        , LinearLayout llSetMust
        , LinearLayout llSupportMust
        , TextView tvCurrentGoldMust
        , TextView tvCurrentMoneyMust
        , TextView tvLoginInfo
        , TextView tvWithdrawMust
    ) {
        // Zero local fields: this binding watches no observable objects.
        super(_bindingComponent, _root, 0);
        this.clReward = clReward;
        this.ivHead = ivHead;
        this.llFeedback = llFeedback;
        this.llKeifu = llKeifu;
        this.llLogin = llLogin;
        this.llMineAd = llMineAd;
        this.llPolicy = llPolicy;
        this.llProtocol = llProtocol;
        this.llSetMust = llSetMust;
        this.llSupportMust = llSupportMust;
        this.tvCurrentGoldMust = tvCurrentGoldMust;
        this.tvCurrentMoneyMust = tvCurrentMoneyMust;
        this.tvLoginInfo = tvLoginInfo;
        this.tvWithdrawMust = tvWithdrawMust;
    }

}
