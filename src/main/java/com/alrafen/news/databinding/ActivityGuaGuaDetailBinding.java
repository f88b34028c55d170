/*
 * Base binding for the GuaGua detail screen, holding final references to nineteen views: a frame
 * layout, two GuaGuaView instances, eight image views, three Lottie animation views, a linear
 * layout and four text views. The subclass constructor supplies them in one positional call. Each
 * parameter is stored in the field of matching position, so callers reach the views directly
 * instead of looking them up by id.
 */
package com.alrafen.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.alrafen.news.weight.GuaGuaView;

public abstract class ActivityGuaGuaDetailBinding extends ViewDataBinding {
    public final FrameLayout adView;
    public final GuaGuaView guaGuaBig;
    public final GuaGuaView guaGuaSmall;
    public final ImageView ivBack;
    public final ImageView ivIntro;
    public final ImageView ivProps1;
    public final ImageView ivProps2;
    public final ImageView ivProps3;
    public final ImageView ivProps4;
    public final ImageView ivProps5;
    public final ImageView ivProps6;
    public final LottieAnimationView lavGuaguaAuto;
    public final LottieAnimationView lavGuide1;
    public final LottieAnimationView lavGuide2;
    public final LinearLayout llGuide;
    public final TextView tvGold;
    public final TextView tvMoney;
    public final TextView tvPrize;
    public final TextView tvSmallPrize;

    /**
     * Parameter order is the contract with the subclass: swapping two views of the same type, such
     * as textView and textView2, would still compile yet store the tv_money view in tvGold.
     */
    public ActivityGuaGuaDetailBinding(Object obj, View view, FrameLayout frameLayout, GuaGuaView guaGuaView, GuaGuaView guaGuaView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(obj, view, 0);
        this.adView = frameLayout;
        this.guaGuaBig = guaGuaView;
        this.guaGuaSmall = guaGuaView2;
        this.ivBack = imageView;
        this.ivIntro = imageView2;
        this.ivProps1 = imageView3;
        this.ivProps2 = imageView4;
        this.ivProps3 = imageView5;
        this.ivProps4 = imageView6;
        this.ivProps5 = imageView7;
        this.ivProps6 = imageView8;
        this.lavGuaguaAuto = lottieAnimationView;
        this.lavGuide1 = lottieAnimationView2;
        this.lavGuide2 = lottieAnimationView3;
        this.llGuide = linearLayout;
        this.tvGold = textView;
        this.tvMoney = textView2;
        this.tvPrize = textView3;
        this.tvSmallPrize = textView4;
    }
}
