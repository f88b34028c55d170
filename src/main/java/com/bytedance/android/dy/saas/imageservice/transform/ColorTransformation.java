/*
 * Leaves RGB_565 and every other config untouched and returns an immutable ARGB_8888 copy for
 * ARGB_8888 input. All instances are equal and share one hash, and the cache key is only the ID
 * bytes.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class ColorTransformation extends BitmapTransformation {
    private static final String ID = "com.bytedance.awemeopen.infra.plugs.glide.transform.ColorTransformation";

    private static final byte[] ID_BYTES = ID.getBytes(Charset.defaultCharset());

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorTransformation;
    }

    @Override
    public int hashCode() {
        return -841312019;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getConfig() == Bitmap.Config.RGB_565) {
            return toTransform;
        } else if (toTransform.getConfig() == Bitmap.Config.ARGB_8888) {
            // The copy is a new bitmap in the same config with mutable set to false; the source
            // itself is left as it is.
            return toTransform.copy(Bitmap.Config.ARGB_8888, false);
        }
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
