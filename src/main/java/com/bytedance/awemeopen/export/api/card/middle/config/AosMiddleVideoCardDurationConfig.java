/*
 * Sets the defaults for the duration label on a middle video card: one line of size-12 white text,
 * cut off with an ellipsis at the end, with no font padding. It extends the base text config with
 * a right margin. The constructor sets every other value through the base setters.
 */
package com.bytedance.awemeopen.export.api.card.middle.config;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardTextConfig;

import kotlin.math.MathKt;

@Keep
public final class AosMiddleVideoCardDurationConfig extends AosBaseVideoCardTextConfig {
    private int marginRight;

    public int getMarginRight() {
        return this.marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public AosMiddleVideoCardDurationConfig() {
        setText("");
        setTextSize(12);
        setTextColor(Color.WHITE);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
        setIncludeFontPadding(false);
        // One 8 dip value feeds both margins, so they start equal; at density 2.0 both become 16
        // pixels. They are separate fields afterward, so changing one leaves the other unchanged.
        float f = 8;
        setMarginBottom(MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().getDisplayMetrics())));
        this.marginRight = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, Resources.getSystem().getDisplayMetrics()));
    }
}
