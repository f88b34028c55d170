/*
 * A button that adds no behaviour to AppCompatButton: every constructor calls init exactly once,
 * and both init and setFontType have empty bodies.
 */
package com.bytedance.awemeopen.apps.framework.base.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class DmtButton extends AppCompatButton {
    public DmtButton(Context context) {
        // Passes null attrs so that init still runs through the two-argument constructor.
        this(context, null);
    }
    public DmtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public DmtButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }


    public void init(AttributeSet attrs) {
    }
    public void setFontType(String font){

    }
}
