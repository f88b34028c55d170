/*
 * Scroller that always replaces the duration passed to startScroll, easing with the given
 * CubicBezierInterpolator. It uses a fixed 600 ms, or the scrollDuration field when custom
 * duration is on. Switching the mode also sets the interpolator's fastPath flag.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

public class CustomDurationScroller extends Scroller {

    public final CubicBezierInterpolator  interpolator;
    public boolean                        useCustomDuration;
    public int                            scrollDuration;

    // Bit 2 of mask makes a new interpolator the default.
    public CustomDurationScroller(Context context, CubicBezierInterpolator interpolator, int mask) {
        // Only the bit with value 2 is tested. Mask 2 or 3 discards the argument and creates a
        // fresh interpolator, while mask 0 keeps the argument, which must then be non-null.
        this(context, (mask & 2) != 0 ? new CubicBezierInterpolator() : interpolator);
    }

    public CustomDurationScroller(Context context, CubicBezierInterpolator interpolator) {
        super(context, interpolator);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        this.interpolator = interpolator;
        // 600 ms is also the fixed duration in startScroll, so until scrollDuration is changed
        // both modes scroll for the same time.
        this.scrollDuration = 600;
    }

    public void setUseCustomDuration(boolean useCustomDuration) {
        this.useCustomDuration = useCustomDuration;
        this.interpolator.fastPath = useCustomDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is used in neither branch.
        if (useCustomDuration) {
            super.startScroll(startX, startY, dx, dy, this.scrollDuration);
        } else {
            super.startScroll(startX, startY, dx, dy, 600);
        }
    }

}
