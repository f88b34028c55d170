/*
 * Holds the base settings shared by video card configurations: a required Context plus the video
 * id, background color, height and side content margin. Each value sits in a plain field with a
 * getter and setter, and the constructor sets only the context and the height.
 */
package com.bytedance.awemeopen.export.api.card.base.config;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public abstract class AosBaseVideoCardConfig {
    /**
     * Holds a packed ARGB color and stays 0, which is fully transparent, unless it is set.
     */
    @ColorInt
    private int backgroundColor;
    private String aid;
    /**
     * The constructor sets this to ViewGroup.LayoutParams.MATCH_PARENT, not 0.
     */
    private int height;
    private int contentMarginLeftRight;
    private Context context;

    /**
     * The Kotlin null check rejects a null context here at once, and setContext applies the same
     * check, so getContext never returns null.
     */
    public AosBaseVideoCardConfig(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public final String getAid() {
        return aid;
    }

    public final void setAid(String aid) {
        this.aid = aid;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    public final void setBackgroundColor(int value) {
        this.backgroundColor = value;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final int getContentMarginLeftRight() {
        return this.contentMarginLeftRight;
    }

    public final void setContentMarginLeftRight(int value) {
        this.contentMarginLeftRight = value;
    }

}
