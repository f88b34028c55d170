/*
 * Sets the defaults for a middle video card's title: up to two lines of size-18 text in a fixed
 * color, with an ellipsis at the end. It adds a top margin to the base text config, while the
 * bottom margin is kept in the base class.
 */
package com.bytedance.awemeopen.export.api.card.middle.config;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Keep;

import android.graphics.Color;
import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardTextConfig;

import unnamed.LogStringUtils;
import kotlin.math.MathKt;

@Keep
public final class AosMiddleVideoCardTitleConfig extends AosBaseVideoCardTextConfig {
    private int marginTop;

    public int getMarginTop() {
        return this.marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public AosMiddleVideoCardTitleConfig() {
        setText("");
        setTextSize(18);
        setTextColor(Color.parseColor("#222222"));
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        // 4 dip is rounded to the nearest pixel, so density 1.5 gives 6 pixels and density 2.75
        // gives 11.
        setMarginBottom(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, Resources.getSystem().getDisplayMetrics())));
        // marginTop comes from the LogStringUtils helper rather than applyDimension, so its value
        // depends on that helper.
        this.marginTop = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 14);
    }
}
