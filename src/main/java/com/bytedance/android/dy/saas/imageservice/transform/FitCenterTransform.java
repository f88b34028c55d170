/*
 * Pre-scales a bitmap to the target size from ImageOptions when both target dimensions are
 * positive, then fits it inside Glide's requested output size while keeping its aspect ratio.
 * Equality, hash and disk cache key depend only on the two target dimensions.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bytedance.android.dy.saas.imageservice.ImageOptions;

import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class FitCenterTransform extends BitmapTransformation {

    private final ImageOptions options;

    public FitCenterTransform(ImageOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
    }

    /**
     * ID is per instance but always the same text; the hash and cache key also include the target
     * size from the options.
     */
    private String ID = "com.bytedance.awemeopen.infra.plugs.glide.transform.FitCenter";
    private byte[] ID_BYTES;

    {
        // This runs before the constructor body; Key.CHARSET encodes ID as UTF-8, and the check
        // only asserts a non-null result.
        Intrinsics.checkNotNullExpressionValue(ID_BYTES = ID.getBytes(Key.CHARSET), "(this as java.lang.String).getBytes(charset)");
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their target sizes match, in line with the hash and
        // cache key.
        if (!(o instanceof FitCenterTransform)) {
            return false;
        }
        ImageOptions other = ((FitCenterTransform) o).options;
        return options.getTargetWidth() == other.getTargetWidth()
                && options.getTargetHeight() == other.getTargetHeight();
    }

    @Override
    public int hashCode() {
        // Example: targets 100 by 200 give (ID.hashCode() * 31 + 100) * 31 + 200.
        return (ID.hashCode() * 31 + options.getTargetWidth()) * 31 + options.getTargetHeight();
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Bitmap newToTransform;
        // With a zero or negative target, the input passes on unscaled. Otherwise
        // createScaledBitmap stretches it to the exact target, ignoring aspect ratio, before
        // fitCenter scales it again.
        if (options.getTargetWidth() > 0 && options.getTargetHeight() > 0) {
            newToTransform = Bitmap.createScaledBitmap(toTransform, options.getTargetWidth(), options.getTargetHeight(), true);
        } else {
            newToTransform = toTransform;
        }
        return TransformationUtils.fitCenter(pool, newToTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(ID_BYTES);
        // The target size goes in as text here, so 100 by 200 appends the UTF-8 bytes of
        // "100x200".
        messageDigest.update((options.getTargetWidth() + "x" + options.getTargetHeight()).getBytes(Key.CHARSET));
    }
}
