/*
 * Declares the profile screen binding. Thirteen views (a FrameLayout, a CircleImageView, an
 * ImageView, seven RelativeLayouts and three TextViews) are handed in once by the constructor and
 * kept in final fields. FragmentMineBindingImpl supplies them from a mapped view array, so each
 * field keeps the same view for the lifetime of the binding.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flAd;
    @NonNull
    public final com.allen.library.CircleImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivWithdraw;
    @NonNull
    public final android.widget.RelativeLayout rlAb;
    @NonNull
    public final android.widget.RelativeLayout rlContactService;
    @NonNull
    public final android.widget.RelativeLayout rlFeedback;
    @NonNull
    public final android.widget.RelativeLayout rlMycollect;
    @NonNull
    public final android.widget.RelativeLayout rlSet;
    @NonNull
    public final android.widget.RelativeLayout rlSupport;
    @NonNull
    public final android.widget.RelativeLayout rlTeenager;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The parameter order is fixed and does not follow layout order, so a subclass must pass each
     * view in its matching position. The local field count sent to ViewDataBinding is 0.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, android.widget.FrameLayout flAd, com.allen.library.CircleImageView ivAvatar, android.widget.ImageView ivWithdraw, android.widget.RelativeLayout rlAb, android.widget.RelativeLayout rlContactService, android.widget.RelativeLayout rlFeedback, android.widget.RelativeLayout rlMycollect, android.widget.RelativeLayout rlSet, android.widget.RelativeLayout rlSupport, android.widget.RelativeLayout rlTeenager, android.widget.TextView tvGold, android.widget.TextView tvMoney, android.widget.TextView tvName) {
        super(_bindingComponent, _root, 0);
        this.flAd = flAd;
        this.ivAvatar = ivAvatar;
        this.ivWithdraw = ivWithdraw;
        this.rlAb = rlAb;
        this.rlContactService = rlContactService;
        this.rlFeedback = rlFeedback;
        this.rlMycollect = rlMycollect;
        this.rlSet = rlSet;
        this.rlSupport = rlSupport;
        this.rlTeenager = rlTeenager;
        this.tvGold = tvGold;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }
}
