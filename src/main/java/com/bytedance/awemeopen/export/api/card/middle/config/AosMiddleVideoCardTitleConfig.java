package com.bytedance.awemeopen.export.api.card.middle.config;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.annotation.Keep;

import com.bytedance.awemeopen.ColorUtils;
import com.bytedance.awemeopen.export.api.card.base.config.AosBaseVideoCardTextConfig;

import unnamed.LogFormatter;
import unnamed.ClickThrottle;

@Keep
public final class AosMiddleVideoCardTitleConfig extends AosBaseVideoCardTextConfig {
    /**
     * Space above the title, in pixels, set by the constructor.
     */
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
        // A six-digit color string has no alpha byte, so this default is opaque.
        setTextColor(ColorUtils.Parser.INSTANCE.parseColor("#222222"));
        // At most two lines; any overflow is truncated at the end.
        setMaxLines(2);
        setEllipsize(TextUtils.TruncateAt.END);
        // 4 dp below the title, which is 12 px at density 3.0.
        setMarginBottom(ClickThrottle.toPixelSize(TypedValue.applyDimension(1, 4, Resources.getSystem().getDisplayMetrics())));
        this.marginTop = LogFormatter.dimensionToPixels("Resources.getSystem()", 1, 14);
    }
}
