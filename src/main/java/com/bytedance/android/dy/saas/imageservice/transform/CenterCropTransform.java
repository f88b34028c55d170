/*
 * Pre-scales a bitmap to the target size held in ImageOptions when both target dimensions are
 * positive, then center-crops it to Glide's requested output size. Equality, hash and disk cache
 * key are all derived from the same two target dimensions, so transforms built from options with
 * equal targets share cached results.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bytedance.android.dy.saas.imageservice.ImageOptions;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class CenterCropTransform extends BitmapTransformation {

    private final ImageOptions options;

    public CenterCropTransform(ImageOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
    }

    /**
     * ID is per instance but always the same text; the target size from options is combined with it
     * for hashing and the cache key.
     */
    private String ID = "com.bytedance.awemeopen.infra.plugs.glide.transform.centerCrop";
    private byte[] ID_BYTES;

    {
        // The instance initializer runs before the constructor body and encodes ID with Glide's
        // Key.CHARSET; the check only asserts that the result is non-null.
        Intrinsics.checkNotNullExpressionValue(ID_BYTES = ID.getBytes(Key.CHARSET), "(this as java.lang.String).getBytes(charset)");
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal when their target sizes match, in line with the hash and
        // cache key.
        if (!(o instanceof CenterCropTransform)) {
            return false;
        }
        CenterCropTransform other = (CenterCropTransform) o;
        return options.getTargetWidth() == other.options.getTargetWidth()
                && options.getTargetHeight() == other.options.getTargetHeight();
    }

    @Override
    public int hashCode() {
        // Example: targets 100 by 200 give 31 * (31 * ID.hashCode() + 100) + 200.
        return 31 * (31 * ID.hashCode() + options.getTargetWidth()) + options.getTargetHeight();
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        Bitmap newToTransform;
        // A zero or negative target on either axis skips pre-scaling. Otherwise the scale ignores
        // aspect ratio, so a 400 by 300 source with a 100 by 100 target is squashed before
        // cropping.
        if (options.getTargetWidth() > 0 && options.getTargetHeight() > 0) {
            newToTransform = Bitmap.createScaledBitmap(toTransform, options.getTargetWidth(), options.getTargetHeight(), true);
        } else {
            newToTransform = toTransform;
        }
        return TransformationUtils.centerCrop(pool, newToTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(ID_BYTES);
        // The key is the ID bytes followed by width and height as big-endian ints, so 100 by 200
        // appends 00 00 00 64 00 00 00 C8.
        messageDigest.update(ByteBuffer.allocate(8).putInt(options.getTargetWidth()).putInt(options.getTargetHeight()).array());
    }
}
