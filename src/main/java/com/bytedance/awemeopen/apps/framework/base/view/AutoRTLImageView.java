package com.bytedance.awemeopen.apps.framework.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An icon that is drawn mirrored in right-to-left layouts (the profile's back arrow). */
public class AutoRTLImageView extends ImageView {

    public AutoRTLImageView(Context context) {
        this(context, null);
    }

    public AutoRTLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleX(getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL ? -1f : 1f);
    }
}
