/*
 * Holds the text, icon and layout resource of one tab, read once from the Material TabItem
 * styleable attributes when the view is built and kept in final fields.
 */
package com.bytedance.awemeopen.apps.framework.base.view.tablayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.R;

public final class DmtTabItem extends View {
    public final CharSequence text;
    public final Drawable icon;
    public final int layoutResId;

    public DmtTabItem(Context context) {
        this(context, (AttributeSet)null);
    }

    @SuppressLint({"RestrictedApi"})
    public DmtTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        TintTypedArray typedArray = TintTypedArray.obtainStyledAttributes(context, attrs, R.styleable.TabItem);
        this.text = typedArray.getText(R.styleable.TabItem_android_text);
        this.icon = typedArray.getDrawable(R.styleable.TabItem_android_icon);
        // The resource id is 0 when no layout attribute is set, and text and icon are null when
        // absent, as with the one-argument constructor.
        this.layoutResId = typedArray.getResourceId(R.styleable.TabItem_android_layout, 0);
        typedArray.recycle();
    }
}
