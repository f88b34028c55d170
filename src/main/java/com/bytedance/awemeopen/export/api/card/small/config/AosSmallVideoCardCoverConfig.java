/*
 * Sets the defaults for a small video card's cover: a thin border in a fixed color, a 3 dip corner
 * radius, and a start color for a bottom shadow, which this class adds to the base cover config.
 * All sizes are converted to pixels once, in the constructor, from the system display metrics.
 */
package com.bytedance.awemeopen.export.api.card.small.config;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import android.graphics.Color;
import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardCoverConfig;

import kotlin.math.MathKt;

@Keep
public final class AosSmallVideoCardCoverConfig extends AosBaseVideoCardCoverConfig {
    /**
     * Only the shadow's start color is stored here, and the setter accepts any int without
     * checking it.
     */
    @ColorInt
    private int bottomShadowStartColor;

    public int getBottomShadowStartColor() {
        return this.bottomShadowStartColor;
    }

    public void setBottomShadowStartColor(int bottomShadowStartColor) {
        this.bottomShadowStartColor = bottomShadowStartColor;
    }

    public AosSmallVideoCardCoverConfig() {
        this.bottomShadowStartColor = Color.parseColor("#80000000");
        // The 0.5 dip border is rounded to the nearest pixel, with halves rounding up. Density 1.0
        // gives 0.5, so 1 pixel; density 3.0 gives 1.5, so 2; density 0.75 gives 0.375, so 0 and
        // no border width.
        setBorderWidth(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 0.5d, Resources.getSystem().getDisplayMetrics())));
        setBorderColor(Color.parseColor("#E8E8E8"));
        setRoundedCornerRadius(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, Resources.getSystem().getDisplayMetrics())));
    }
}
