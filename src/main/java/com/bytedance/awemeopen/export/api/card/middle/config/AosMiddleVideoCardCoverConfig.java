/*
 * Supplies default cover settings for a middle video card on top of AosBaseVideoCardCoverConfig,
 * adding a bottom margin field of its own. The constructor sets the width, a 185 dip height, a 3
 * dip corner radius and the overlay color. Each size is converted to pixels once, from the system
 * display metrics.
 */
package com.bytedance.awemeopen.export.api.card.middle.config;

import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardCoverConfig;

import unnamed.LogStringUtils;
import kotlin.math.MathKt;

@Keep
public final class AosMiddleVideoCardCoverConfig extends AosBaseVideoCardCoverConfig {
    private int marginBottom;

    public int getMarginBottom() {
        return this.marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public AosMiddleVideoCardCoverConfig() {
        setWidth(-1);
        // At density 3.0, the 185 dip height becomes 555 pixels and the 3 dip radius becomes 9.
        setHeight(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 185, Resources.getSystem().getDisplayMetrics())));
        setRoundedCornerRadius(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, Resources.getSystem().getDisplayMetrics())));
        // The same helper call as the bottom info row's item spacing, so both margins start at the
        // same value.
        this.marginBottom = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 8);
        setOverlayColor(-1);
    }
}
