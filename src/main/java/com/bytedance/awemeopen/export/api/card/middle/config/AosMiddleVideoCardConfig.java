/*
 * Builds the default settings for a middle-sized video card from four sub-configs (title, cover,
 * duration label and bottom info row) plus the fields of the AosBaseVideoCardConfig base. The
 * constructor runs the base constructor with the context first. It then creates one of each
 * sub-config, each of which fills in its own defaults, and last sets the base fields. After that,
 * callers can replace any sub-config through its setter or change fields on the objects the
 * getters return.
 */
package com.bytedance.awemeopen.export.api.card.middle.config;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardConfig;

import kotlin.math.MathKt;

@Keep
public final class AosMiddleVideoCardConfig extends AosBaseVideoCardConfig {
    private AosMiddleVideoCardBottomInfoConfig bottomInfoConfig;
    private AosMiddleVideoCardCoverConfig coverConfig;
    private AosMiddleVideoCardDurationConfig durationConfig;
    private AosMiddleVideoCardTitleConfig titleConfig;

    public AosMiddleVideoCardBottomInfoConfig getBottomInfoConfig() {
        return this.bottomInfoConfig;
    }

    public void setBottomInfoConfig(AosMiddleVideoCardBottomInfoConfig aosMiddleVideoCardBottomInfoConfig) {
        // Intrinsics.checkNotNullParameter throws a NullPointerException on a null argument before
        // the field is assigned. A sub-config can therefore be replaced but not cleared.
        Intrinsics.checkNotNullParameter(aosMiddleVideoCardBottomInfoConfig, "<set-?>");
        this.bottomInfoConfig = aosMiddleVideoCardBottomInfoConfig;
    }

    public AosMiddleVideoCardCoverConfig getCoverConfig() {
        return this.coverConfig;
    }

    public void setCoverConfig(AosMiddleVideoCardCoverConfig aosMiddleVideoCardCoverConfig) {
        Intrinsics.checkNotNullParameter(aosMiddleVideoCardCoverConfig, "<set-?>");
        this.coverConfig = aosMiddleVideoCardCoverConfig;
    }

    public AosMiddleVideoCardDurationConfig getDurationConfig() {
        return this.durationConfig;
    }

    public void setDurationConfig(AosMiddleVideoCardDurationConfig aosMiddleVideoCardDurationConfig) {
        Intrinsics.checkNotNullParameter(aosMiddleVideoCardDurationConfig, "<set-?>");
        this.durationConfig = aosMiddleVideoCardDurationConfig;
    }

    public AosMiddleVideoCardTitleConfig getTitleConfig() {
        return this.titleConfig;
    }

    public void setTitleConfig(AosMiddleVideoCardTitleConfig aosMiddleVideoCardTitleConfig) {
        Intrinsics.checkNotNullParameter(aosMiddleVideoCardTitleConfig, "<set-?>");
        this.titleConfig = aosMiddleVideoCardTitleConfig;
    }

    /**
     * Pixel values here are computed once from the system display metrics, so a later density
     * change is not reflected in them.
     */
    public AosMiddleVideoCardConfig(Context context) {
        super(context);
        this.titleConfig = new AosMiddleVideoCardTitleConfig();
        this.coverConfig = new AosMiddleVideoCardCoverConfig();
        this.durationConfig = new AosMiddleVideoCardDurationConfig();
        this.bottomInfoConfig = new AosMiddleVideoCardBottomInfoConfig();
        // aid starts as an empty string rather than null, and height is set to the raw value -2
        // rather than a converted pixel count.
        setAid("");
        setHeight(-2);
        // The 15 is in dip: applyDimension multiplies it by the display density and roundToInt
        // rounds to the nearest pixel. For example, a density of 2.75 gives 41.25, which becomes a
        // 41-pixel margin.
        float f = 15;
        setContentMarginLeftRight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().getDisplayMetrics())));
        // As an int, -1 has all 32 bits set, and that packed value is passed as the color.
        setBackgroundColor(-1);
    }
}
