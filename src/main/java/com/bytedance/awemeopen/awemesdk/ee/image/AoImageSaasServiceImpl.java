/*
 * Loads an image by copying each field of an ImageHolder into the matching ImageOptions builder
 * setting and handing the built options to the ImageUtils singleton. Callbacks are wrapped around
 * the same holder, so bitmap-load results and animated-drawable readiness flow back to it, and
 * animations are set to play automatically.
 */
package com.bytedance.awemeopen.awemesdk.ee.image;

import android.content.Context;

import com.bytedance.android.dy.saas.imageservice.ImageOptions;
import com.bytedance.android.dy.saas.imageservice.ImageUtils;
import com.bytedance.awemeopen.ImageHolder;
import com.bytedance.awemeopen.BitmapLoadForwarder;
import com.bytedance.awemeopen.AnimDrawableReadyCallback;
import com.bytedance.awemeopen.servicesapi.image.AoImageService;

public final class AoImageSaasServiceImpl implements AoImageService {

    public AoImageSaasServiceImpl() {
    }

    @Override
    public void loadImage(Context context, ImageHolder imageHolder) {
        ImageUtils imageUtils = ImageUtils.INSTANCE;
        ImageOptions.Builder builder = new ImageOptions.Builder();
        builder.withUrl(imageHolder.url);
        builder.withFile(imageHolder.file);
        builder.withDrawableResId(imageHolder.resId);
        builder.withUri(imageHolder.uri);
        builder.withUrlList(imageHolder.urls);
        builder.withUriList(imageHolder.uris);
        builder.withTargetView(imageHolder.target);
        // The forwarder is built from the holder, so load results are routed back to the holder
        // rather than handled by this service.
        builder.withBitmapLoadCallBack(new BitmapLoadForwarder(imageHolder));
        builder.withPlaceholder(imageHolder.placeholder);
        builder.withPlaceholderResId(imageHolder.loadingResId);
        builder.withErrorResId(imageHolder.errorResId);
        builder.withScaleType(imageHolder.scaleType);
        // The holder's override sizes become the target width and height for decoding and display.
        builder.withTargetWidth(imageHolder.overrideWidth);
        builder.withTargetHeight(imageHolder.overrideHeight);
        builder.withBitmapConfig(imageHolder.decodeConfig);
        builder.withBlur(imageHolder.blurRadius);
        builder.withIsRound(imageHolder.isCircle);
        builder.withRoundedCornerRadius(imageHolder.cornerRadius);
        // The holder's padding value is used as the border width.
        builder.withBorderWidth(imageHolder.padding);
        builder.withBorderColor(imageHolder.borderColor);
        // Set regardless of the holder, so animated images start as soon as they are ready.
        builder.withAutoPlayAnimations(true);
        builder.withAnimDrawableReadyListener(new AnimDrawableReadyCallback(imageHolder));
        builder.withMemoryCache(imageHolder.memoryCache);
        ImageOptions imageOptions = builder.build();
        // The load is delegated to ImageUtils with the caller's context and the fully built
        // options.
        imageUtils.loadImage(context, imageOptions);
    }
}
