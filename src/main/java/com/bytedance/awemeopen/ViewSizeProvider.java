/*
 * SizeProvider that reports a view's current size and falls back to the measured size when a
 * dimension is still zero.
 */
package com.bytedance.awemeopen;

import android.util.Size;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSizeProvider implements SizeProvider {
    public final View view;

    public ViewSizeProvider(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.view = view;
    }

    @Override
    public Size getSize() {
        View view = this.view;
        int width = view.getWidth();
        int height = view.getHeight();
        // Width and height fall back separately. Before layout, getWidth is 0, so a view measured
        // at 200x100 but not laid out gives Size(200, 100); a view not yet measured gives 0 for
        // that dimension.
        if (width == 0) {
            width = view.getMeasuredWidth();
        }
        if (height == 0) {
            height = view.getMeasuredHeight();
        }
        return new Size(width, height);
    }
}
