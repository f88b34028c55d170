/*
 * Sets the defaults for a small video card's title: up to two lines of white size-18 text with an
 * ellipsis at the end and a 12 dip bottom margin. It adds no fields and sets every value through
 * the base text config's setters.
 */
package com.bytedance.awemeopen.export.api.card.small.config;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardTextConfig;

import kotlin.math.MathKt;

@Keep
public final class AosSmallVideoCardTitleConfig extends AosBaseVideoCardTextConfig {
    public AosSmallVideoCardTitleConfig() {
        setText("");
        setTextSize(18);
        setTextColor(Color.WHITE);
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        // At density 2.0, the 12 dip margin becomes 24 pixels.
        setMarginBottom(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, Resources.getSystem().getDisplayMetrics())));
    }
}
