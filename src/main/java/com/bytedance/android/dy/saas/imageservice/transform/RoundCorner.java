/*
 * Paints a bitmap through a BitmapShader as a rounded rectangle with the given corner radius. It
 * draws onto an ARGB_8888 bitmap of the same size taken from Glide's pool, and outWidth and
 * outHeight are not used. Equality and the disk cache key depend only on the radius; the key is
 * the UTF-8 ID bytes followed by the radius as four big-endian bytes.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

import kotlin.jvm.internal.Intrinsics;

public final class RoundCorner extends BitmapTransformation {

  private final int radius;

  public final int getRadius() {
    return radius;
  }

  public RoundCorner(int radius) {
    this.radius = radius;
  }

  private String ID = "com.bytedance.android.dy.saas.RoundCorner";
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
    messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RoundCorner)) {
      return false;
    }
    return radius == ((RoundCorner) o).getRadius();
  }

  @Override
  public int hashCode() {
    // Example: radius 8 gives ID.hashCode() + 24.
    return ID.hashCode() + radius * 3;
  }

  @Override
  public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    Intrinsics.checkNotNullParameter(pool, "pool");
    Intrinsics.checkNotNullParameter(toTransform, "toTransform");
    // Glide's pool hands back a bitmap with only transparent pixels, so the corners outside the
    // rounded rectangle stay transparent.
    Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
    Intrinsics.checkNotNullExpressionValue(bitmap, "pool[toTransform.width, \u2026 Bitmap.Config.ARGB_8888]");
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
    RectF rectF = new RectF(0.0f, 0.0f, (float) toTransform.getWidth(), (float) toTransform.getHeight());
    // The same radius is used on both axes, giving circular corners. The rect spans the full
    // source, so the shader maps it one to one.
    canvas.drawRoundRect(rectF, radius, radius, paint);
    return bitmap;
  }
}
