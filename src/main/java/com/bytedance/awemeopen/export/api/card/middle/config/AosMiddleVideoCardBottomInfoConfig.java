/*
 * Holds the settings for the row of author name, comment count and publish time under a middle
 * video card: spacing, the three strings, text color and size, and the showCloseX flag. Each
 * private field has a plain getter and setter that do no checking. Defaults come from the field
 * initializers and then from the constructor, which runs after them. AosMiddleVideoCardConfig
 * creates one of these in its own constructor.
 */
package com.bytedance.awemeopen.export.api.card.middle.config;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import android.graphics.Color;

import unnamed.LogStringUtils;

@Keep
public final class AosMiddleVideoCardBottomInfoConfig {
    private int itemSpanMargin;
    private int marginBottom;
    /**
     * The three strings start as null, and no setter rejects null or empty values, so code that
     * reads them must handle both.
     */
    private String authorNameStr;
    private String commentCountStr;
    private String publishTimeStr;
    @ColorInt
    private int textColor;
    /**
     * showCloseX starts true and textSize starts at 13. These initializers run before the
     * constructor body, which leaves them unchanged.
     */
    private boolean showCloseX = true;
    private int textSize = 13;

    public int getItemSpanMargin() {
        return this.itemSpanMargin;
    }

    public void setItemSpanMargin(int itemSpanMargin) {
        this.itemSpanMargin = itemSpanMargin;
    }

    public String getAuthorNameStr() {
        return this.authorNameStr;
    }

    public void setAuthorNameStr(String authorNameStr) {
        this.authorNameStr = authorNameStr;
    }

    public String getPublishTimeStr() {
        return this.publishTimeStr;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public String getCommentCountStr() {
        return this.commentCountStr;
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
    }

    public int getMarginBottom() {
        return this.marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public boolean getShowCloseX() {
        return this.showCloseX;
    }

    public void setShowCloseX(boolean showCloseX) {
        this.showCloseX = showCloseX;
    }

    public int getTextSize() {
        return this.textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * itemSpanMargin and marginBottom take whatever LogStringUtils.dimensionToPixels returns for 8
     * and 14, called with the same first two arguments. Their defaults therefore follow that
     * helper and not applyDimension.
     */
    public AosMiddleVideoCardBottomInfoConfig() {
        this.textColor = Color.parseColor("#999999");
        this.itemSpanMargin = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 8);
        this.marginBottom = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 14);
    }
}
