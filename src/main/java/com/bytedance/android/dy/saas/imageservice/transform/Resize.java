/*
 * Scales a bitmap to the exact width and height in ImageOptions, ignoring Glide's requested output
 * size and the source aspect ratio. The input is returned unchanged when either target is zero or
 * when it already has the target size. Equality and the disk cache key use both target dimensions;
 * the key is the UTF-8 ID bytes followed by width and height as big-endian ints.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bytedance.android.dy.saas.imageservice.ImageOptions;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class Resize extends BitmapTransformation {

    private final ImageOptions options;

    public final ImageOptions getOptions() {
        return options;
    }

    public Resize(ImageOptions options) {
        Intrinsics.checkNotNullParameter(options, "options");
        this.options = options;
    }

    private String ID = "com.bytedance.android.dy.saas.Resize";
    private byte[] ID_BYTES;

    {
        Charset charset = Charset.forName("UTF-8");
        Intrinsics.checkNotNullExpressionValue(charset, "Charset.forName(charsetName)");
        Intrinsics.checkNotNullExpressionValue(ID_BYTES = ID.getBytes(charset), "(this as java.lang.String).getBytes(charset)");
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(8).putInt(options.getTargetWidth()).putInt(options.getTargetHeight()).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Resize)) {
            return false;
        }
        return options.getTargetWidth() == ((Resize) o).getOptions().getTargetWidth() && options.getTargetHeight() == ((Resize) o).getOptions().getTargetHeight();
    }

    @Override
    public int hashCode() {
        // This is integer arithmetic with truncating division: targets 90 by 60 add 90 + 120 / 3 +
        // 5400 / 3, that is 90 + 40 + 1800 = 1930, to ID.hashCode().
        return ID.hashCode() + options.getTargetWidth() + 2 * options.getTargetHeight() / 3 + options.getTargetWidth() * options.getTargetHeight() / 3;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // Targets must be zero or positive: zero means no resize, and createScaledBitmap accepts
        // only positive sizes.
        if (options.getTargetWidth() == 0 || options.getTargetHeight() == 0) {
            return toTransform;
        }
        // Returning the same instance when the size already matches avoids allocating an identical
        // copy.
        if (toTransform.getWidth() == options.getTargetWidth() && toTransform.getHeight() == options.getTargetHeight()) {
            return toTransform;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, options.getTargetWidth(), options.getTargetHeight(), true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "Bitmap.createScaledBitma\u2026Height, /*filter=*/ true)");
        return bitmap;
    }
}
