/*
 * Holds the base text-style settings for a video card label. The constructor sets the defaults for
 * size, line count, ellipsis, font padding and line spacing. Fields it skips keep Java's defaults:
 * color 0, bottom margin 0 and extra line spacing 0.0. Only setEllipsize checks for null, so
 * getEllipsize never returns null.
 */
package com.bytedance.awemeopen.export.api.card.base.config;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AosBaseVideoCardTextConfig {
    /**
     * Holds a packed ARGB color and stays 0, which is fully transparent, unless it is set.
     */
    @ColorInt
    private int textColor;
    private int textSize;
    /**
     * The constructor sets this to 2 and pairs it with END truncation.
     */
    private int maxLines;
    private TextUtils.TruncateAt ellipsize;
    private boolean includeFontPadding;
    private float lineSpacingMultiplier;
    private float lineSpacingExtra;
    private int marginBottom;
    /**
     * Text starts null. setText applies no check, unlike setEllipsize, which passes its value
     * through Intrinsics.checkNotNullParameter first.
     */
    private String text;

    public final int getMarginBottom() {
        return this.marginBottom;
    }

    public final void setMarginBottom(int value) {
        this.marginBottom = value;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int value) {
        this.textColor = value;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(int value) {
        this.textSize = value;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final void setMaxLines(int value) {
        this.maxLines = value;
    }

    public final TextUtils.TruncateAt getEllipsize() {
        return this.ellipsize;
    }

    public final void setEllipsize(TextUtils.TruncateAt value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.ellipsize = value;
    }

    public final boolean getIncludeFontPadding() {
        return this.includeFontPadding;
    }

    public final void setIncludeFontPadding(boolean value) {
        this.includeFontPadding = value;
    }

    public final float getLineSpacingMultiplier() {
        return this.lineSpacingMultiplier;
    }

    public final void setLineSpacingMultiplier(float value) {
        this.lineSpacingMultiplier = value;
    }

    public final float getLineSpacingExtra() {
        return this.lineSpacingExtra;
    }

    public final void setLineSpacingExtra(float value) {
        this.lineSpacingExtra = value;
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String value) {
        this.text = value;
    }

    /**
     * Worked defaults: a new subclass instance has textSize 16, maxLines 2, ellipsize END,
     * includeFontPadding true and lineSpacingMultiplier 1.0, while lineSpacingExtra stays 0.0.
     */
    public AosBaseVideoCardTextConfig() {
        super();
        this.textSize = 16;
        this.maxLines = 2;
        this.ellipsize = TextUtils.TruncateAt.END;
        this.includeFontPadding = true;
        this.lineSpacingMultiplier = 1.0F;
    }
}
