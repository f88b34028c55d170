/*
 * Holds the base cover-image settings for a video card: scale type, display and target sizes,
 * corner radius, border, placeholder, overlay color and image URLs. The constructor fills in the
 * non-zero defaults, and every other field keeps Java's zero or null until a setter runs. Only
 * setScaleType checks its argument, so scaleType can never become null, while setUrlList and
 * setPlaceholderDrawable accept null.
 */
package com.bytedance.awemeopen.export.api.card.base.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AosBaseVideoCardCoverConfig {
    private ImageView.ScaleType scaleType;
    private int width;
    private int height;
    private int roundedCornerRadius;
    @ColorInt
    private int borderColor;
    private int borderWidth;
    private Drawable placeholderDrawable;
    @ColorInt
    private int overlayColor;
    /**
     * This starts as Kotlin's shared read-only EmptyList, so adding to the returned list throws
     * UnsupportedOperationException. Pass a new list to setUrlList instead.
     */
    private List<String> urlList;
    /**
     * The target sizes are kept separate from width and height, and both start at -1 like them.
     */
    private int targetWidth;
    private int targetHeight;


    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int value) {
        this.width = value;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final int getTargetWidth() {
        return this.targetWidth;
    }

    public final void setTargetWidth(int value) {
        this.targetWidth = value;
    }

    public final int getTargetHeight() {
        return this.targetHeight;
    }

    public final void setTargetHeight(int value) {
        this.targetHeight = value;
    }

    public final int getRoundedCornerRadius() {
        return this.roundedCornerRadius;
    }

    public final void setRoundedCornerRadius(int value) {
        this.roundedCornerRadius = value;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(int value) {
        this.borderColor = value;
    }

    public final int getBorderWidth() {
        return this.borderWidth;
    }

    public final void setBorderWidth(int value) {
        this.borderWidth = value;
    }

    public final int getOverlayColor() {
        return this.overlayColor;
    }

    public final void setOverlayColor(int value) {
        this.overlayColor = value;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

    public final void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }

    public final ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public final void setScaleType(ImageView.ScaleType value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.scaleType = value;
    }

    public final Drawable getPlaceholderDrawable() {
        return this.placeholderDrawable;
    }

    public final void setPlaceholderDrawable(Drawable value) {
        this.placeholderDrawable = value;
    }

    /**
     * Worked example: a fresh subclass instance reports CENTER_CROP, an empty URL list and -1 for
     * all four sizes. Corner radius, border width, border color and overlay color stay 0, and the
     * placeholder stays null.
     */
    public AosBaseVideoCardCoverConfig() {
        super();
        this.scaleType = ImageView.ScaleType.CENTER_CROP;
        this.urlList = EmptyList.INSTANCE;
        this.width = -1;
        this.height = -1;
        this.targetWidth = -1;
        this.targetHeight = -1;
    }
}
