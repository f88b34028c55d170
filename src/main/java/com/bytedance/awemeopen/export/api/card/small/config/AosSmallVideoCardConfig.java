/*
 * Builds the default settings for a small video card with a fixed width and height. It holds a
 * cover sub-config and a title sub-config alongside the fields of AosBaseVideoCardConfig. The
 * constructor runs the base constructor with the context, creates both sub-configs with their own
 * defaults, and then sets width, height, content margin and background color. The sub-config
 * setters reject null, so callers can swap a sub-config but not clear it.
 */
package com.bytedance.awemeopen.export.api.card.small.config;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Keep;

import android.graphics.Color;
import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardConfig;

import unnamed.LogStringUtils;
import kotlin.math.MathKt;

@Keep
public final class AosSmallVideoCardConfig extends AosBaseVideoCardConfig {
    private AosSmallVideoCardCoverConfig coverConfig;
    private AosSmallVideoCardTitleConfig titleConfig;
    private int width;

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public AosSmallVideoCardTitleConfig getTitleConfig() {
        return this.titleConfig;
    }

    /**
     * checkNotNullParameter throws a NullPointerException on a null argument before the field is
     * assigned.
     */
    public void setTitleConfig(AosSmallVideoCardTitleConfig aosSmallVideoCardTitleConfig) {
        Intrinsics.checkNotNullParameter(aosSmallVideoCardTitleConfig, "<set-?>");
        this.titleConfig = aosSmallVideoCardTitleConfig;
    }

    public AosSmallVideoCardCoverConfig getCoverConfig() {
        return this.coverConfig;
    }

    public void setCoverConfig(AosSmallVideoCardCoverConfig aosSmallVideoCardCoverConfig) {
        Intrinsics.checkNotNullParameter(aosSmallVideoCardCoverConfig, "<set-?>");
        this.coverConfig = aosSmallVideoCardCoverConfig;
    }

    public AosSmallVideoCardConfig(Context context) {
        super(context);
        // width is first set to -1 and then replaced below by the helper result for 248; that
        // second value is the one getWidth returns.
        this.width = -1;
        this.titleConfig = new AosSmallVideoCardTitleConfig();
        this.coverConfig = new AosSmallVideoCardCoverConfig();
        setAid("");
        this.width = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 248);
        // Height and margin become fixed pixel counts: at density 3.0, 336 dip gives 1008 pixels
        // and 12 dip gives 36.
        setHeight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 336, Resources.getSystem().getDisplayMetrics())));
        setContentMarginLeftRight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics())));
        setBackgroundColor(Color.parseColor("#e0e0e0"));
    }
}
