/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur at a fixed radius and returns a
 * pooled bitmap the same size and config as the input; the requested outWidth and outHeight are
 * not used. Instances are equal when their radii match, and the disk cache key is the ID bytes
 * followed by the radius as four big-endian bytes, so radius 10 appends 00 00 00 0A.
 */
package com.bytedance.android.dy.saas.imageservice.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

public class Blur extends BitmapTransformation {
    private static final String ID = "com.bytedance.awemeopen.infra.plugs.glide.transform.Blur";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.defaultCharset());
    private final int mRadius;
    private final Context mContext;

    public Blur(Context context, int radius) {
        this.mContext = context.getApplicationContext();
        this.mRadius = radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Blur && ((Blur) o).mRadius == this.mRadius;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since equal instances always share it;
        // different radii are told apart by equals alone.
        return -454045978;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output buffer matches the source's width, height and config, so the blurred
        // allocation below can be copied straight into it.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), toTransform.getConfig());

        // A fresh RenderScript context is made on each call and destroyed before returning.
        RenderScript rs = RenderScript.create(mContext);
        //Create the ScriptIntrinsicBlur
        ScriptIntrinsicBlur blurInstrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation toTransformAlloc = Allocation.createFromBitmap(rs, toTransform);
        // The output allocation reuses the input's type, so its dimensions and element match the
        // source bitmap.
        Allocation outAlloc = Allocation.createTyped(rs, toTransformAlloc.getType());
        //Set the radius of the blur
        blurInstrinsic.setRadius(mRadius);
        //Set the input for the ScriptIntrinsicBlur so that we can render the executed blur into the output Allocation
        blurInstrinsic.setInput(toTransformAlloc);
        //Perform the ScriptIntrinsicBlur on the input Allocation
        blurInstrinsic.forEach(outAlloc);
        //Copy the blurred output Allocation into the result bitmap
        outAlloc.copyTo(result);
        // Both allocations, the script and finally the context are released before the result is
        // handed back.
        toTransformAlloc.destroy();
        outAlloc.destroy();
        blurInstrinsic.destroy();
        rs.destroy();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(mRadius).array());
    }
}
