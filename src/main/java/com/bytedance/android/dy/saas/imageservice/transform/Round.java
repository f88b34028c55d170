/*
 * Crops the largest centered square from a bitmap and paints it as an anti-aliased circle onto a
 * new bitmap of that size, optionally outlined by a stroke of the given width and color. Output
 * size comes from the source alone; outWidth, outHeight and the pool are not used. Equality, hash
 * and the disk cache key depend on both border values; the key is the UTF-8 ID bytes followed by
 * width and then color as big-endian ints.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class Round extends BitmapTransformation {

    public Round(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    private final int borderWidth;
    private final int borderColor;

    private String ID = "com.bytedance.android.dy.saas.Round";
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
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderWidth).putInt(borderColor).array());
    }

    @Override
    public boolean equals(Object o) {
        // Instances compare equal, and share one hash and cache key, only when their border
        // width and color match.
        if (!(o instanceof Round)) {
            return false;
        }
        Round other = (Round) o;
        return borderWidth == other.borderWidth && borderColor == other.borderColor;
    }

    @Override
    public int hashCode() {
        // Example: width 4 and color c give 31 * (31 * ID.hashCode() + 4) + c.
        return 31 * (31 * ID.hashCode() + borderWidth) + borderColor;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(toTransform, "toTransform");
        // For a 300 by 200 source, size is 200, x is 50 and y is 0, so the middle 200 by 200
        // region is kept.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        // The canvas target is a plain new bitmap in the source's config, not one taken from the
        // pool.
        Bitmap bitmap = Bitmap.createBitmap(size, size, toTransform.getConfig());
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader and the canvas have the same size, so the image maps pixel for pixel onto the
        // circle.
        BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        paint.setShader(shader);
        float r = size / 2f;
        // With size 200 and border 4, r is 100 and the filled circle has radius 96; with no border
        // it fills the square's inscribed circle.
        canvas.drawCircle(r, r, r - borderWidth, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
            // The stroke is centered on the same radius, so it covers half a border width on each
            // side, from 94 to 98 in the example above.
            canvas.drawCircle(r, r, r - borderWidth, borderPaint);
        }
        // A square source comes back from createBitmap as itself; Glide still owns that one.
        if (squared != toTransform) {
            squared.recycle();
        }
        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
