/*
 * Pairs a target Size with the ImageView.ScaleType to apply; both must be non-null and are fixed
 * once the object is built.
 */
package com.bytedance.awemeopen;

import android.util.Size;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片缩放配置
 */
public final class ImageScaleConfig {
    public final Size size;

    public final ImageView.ScaleType scaleType;

    public ImageScaleConfig(Size size, ImageView.ScaleType scaleType) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.size = size;
        this.scaleType = scaleType;
    }
}
