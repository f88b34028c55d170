/*
 * Holds the short video screen's views in final fields that a subclass fills through one
 * constructor call. The class adds no logic of its own and observes no local fields. The fields
 * are two FrameLayouts, four ImageViews, a ShapeLinearLayout, two ShapeTextViews, a
 * LottieAnimationView, a LinearLayout, a CircleProgressView and five TextViews.
 */
package com.alrafen.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes seventeen views, each set once in the constructor and declared non-null. According to
 * the subclass, ivWithdrawBtn holds the iv_withdraw_btn view and circleProgress holds the
 * progressView view.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flFloatCountdown;
    @NonNull
    public final android.widget.FrameLayout flProgress;
    @NonNull
    public final android.widget.ImageView ivCardRed;
    @NonNull
    public final android.widget.ImageView ivGuaguaCard;
    @NonNull
    public final android.widget.ImageView ivSign;
    @NonNull
    public final android.widget.ImageView ivWithdraw;
    /**
     * This is a ShapeLinearLayout, not an ImageView, and ivWithdrawBtn below is likewise a
     * ShapeTextView.
     */
    @NonNull
    public final com.allen.library.shape.ShapeLinearLayout ivWithdrawBg;
    @NonNull
    public final com.allen.library.shape.ShapeTextView ivWithdrawBtn;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavOpenPackage;
    @NonNull
    public final android.widget.LinearLayout llVideoPackage;
    /**
     * Sits outside alphabetical order among the fields, and the constructor takes it in this same
     * position, between llVideoPackage and tvFloatCountdown.
     */
    @NonNull
    public final com.alrafen.news.weight.circleprogress.CircleProgressView circleProgress;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvFloatCountdown;
    @NonNull
    public final android.widget.TextView tvGold;
    @NonNull
    public final android.widget.TextView tvNovel;
    @NonNull
    public final android.widget.TextView tvProgressGold;
    @NonNull
    public final android.widget.TextView tvProgressNum;
    @NonNull
    public final android.widget.TextView tvProgressTip;

    /**
     * Takes the seventeen views in exact field order. Parameter types catch a misordered argument
     * at compile time only where neighbours differ in type. For example, the five trailing
     * TextViews could be swapped silently and land in the wrong fields. The local field count
     * passed up is 0.
     */
    public FragmentShortVideoBinding(Object _bindingComponent, View _root, android.widget.FrameLayout flFloatCountdown, android.widget.FrameLayout flProgress, android.widget.ImageView ivCardRed, android.widget.ImageView ivGuaguaCard, android.widget.ImageView ivSign, android.widget.ImageView ivWithdraw, com.allen.library.shape.ShapeLinearLayout ivWithdrawBg, com.allen.library.shape.ShapeTextView ivWithdrawBtn, com.airbnb.lottie.LottieAnimationView lavOpenPackage, android.widget.LinearLayout llVideoPackage, com.alrafen.news.weight.circleprogress.CircleProgressView circleProgress, com.allen.library.shape.ShapeTextView tvFloatCountdown, android.widget.TextView tvGold, android.widget.TextView tvNovel, android.widget.TextView tvProgressGold, android.widget.TextView tvProgressNum, android.widget.TextView tvProgressTip) {
        super(_bindingComponent, _root, 0);
        this.flFloatCountdown = flFloatCountdown;
        this.flProgress = flProgress;
        this.ivCardRed = ivCardRed;
        this.ivGuaguaCard = ivGuaguaCard;
        this.ivSign = ivSign;
        this.ivWithdraw = ivWithdraw;
        this.ivWithdrawBg = ivWithdrawBg;
        this.ivWithdrawBtn = ivWithdrawBtn;
        this.lavOpenPackage = lavOpenPackage;
        this.llVideoPackage = llVideoPackage;
        this.circleProgress = circleProgress;
        this.tvFloatCountdown = tvFloatCountdown;
        this.tvGold = tvGold;
        this.tvNovel = tvNovel;
        this.tvProgressGold = tvProgressGold;
        this.tvProgressNum = tvProgressNum;
        this.tvProgressTip = tvProgressTip;
    }
}
