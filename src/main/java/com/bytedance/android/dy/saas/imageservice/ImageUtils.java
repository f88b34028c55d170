package com.bytedance.android.dy.saas.imageservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import com.bytedance.android.dy.saas.imageservice.transform.Blur;
import com.bytedance.android.dy.saas.imageservice.transform.CenterCropTransform;
import com.bytedance.android.dy.saas.imageservice.transform.FitCenterTransform;
import com.bytedance.android.dy.saas.imageservice.transform.Round;
import com.bytedance.android.dy.saas.imageservice.transform.RoundCorner;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the image ImageOptions names (url, file, uri, first of the url/uri lists, or a drawable
 * resource) with Glide into the target ImageView, applying the scale type, rounding, blur, size,
 * placeholders, bitmap config and memory-cache flag, and reports the result to the callbacks.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    public void loadImage(Context context, final ImageOptions options) {
        if (!(options.getTargetView() instanceof ImageView)) return;
        ImageView target = (ImageView) options.getTargetView();
        Object model = options.getUrl();
        if (model == null) model = options.getFile();
        if (model == null) model = options.getUri();
        if (model == null && options.getUrlList() != null && !options.getUrlList().isEmpty()) model = options.getUrlList().get(0);
        if (model == null && options.getUriList() != null && !options.getUriList().isEmpty()) model = options.getUriList().get(0);
        if (model == null && options.getDrawableResId() != 0) model = options.getDrawableResId();

        RequestOptions requestOptions = new RequestOptions()
            .format(options.getConfig() == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888)
            .skipMemoryCache(!options.isMemoryCache());
        if (options.getPlaceholder() != null) requestOptions = requestOptions.placeholder(options.getPlaceholder());
        else if (options.getPlaceholderResId() != 0) requestOptions = requestOptions.placeholder(options.getPlaceholderResId());
        if (options.getErrorResId() != 0) requestOptions = requestOptions.error(options.getErrorResId());
        if (options.getTargetWidth() > 0 && options.getTargetHeight() > 0) {
            requestOptions = requestOptions.override(options.getTargetWidth(), options.getTargetHeight());
        }
        List<BitmapTransformation> transforms = new ArrayList<>();
        if (options.getScaleType() == ImageView.ScaleType.CENTER_CROP) transforms.add(new CenterCropTransform(options));
        else if (options.getScaleType() == ImageView.ScaleType.FIT_CENTER) transforms.add(new FitCenterTransform(options));
        if (options.getBlur() > 0) transforms.add(new Blur(context, options.getBlur()));
        if (options.isRound()) transforms.add(new Round(options.getBorderWidth(), options.getBorderColor()));
        else if (options.getRoundedCornerRadius() > 0) transforms.add(new RoundCorner(options.getRoundedCornerRadius()));
        if (!transforms.isEmpty()) {
            requestOptions = requestOptions.transform(transforms.toArray(new Transformation[0]));
        }

        RequestBuilder<Drawable> request = Glide.with(context).load(model).apply(requestOptions)
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> t, boolean isFirstResource) {
                    if (options.getBitmapLoadCallBack() != null) {
                        options.getBitmapLoadCallBack().onFail(e != null ? e : new Exception("load failed"));
                    }
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> t, DataSource dataSource, boolean isFirstResource) {
                    if (options.getBitmapLoadCallBack() != null) options.getBitmapLoadCallBack().onSuccess();
                    if (resource instanceof Animatable) {
                        if (options.isAutoPlayAnimations()) ((Animatable) resource).start();
                        if (options.getAnimDrawableReadyListener() != null) {
                            options.getAnimDrawableReadyListener().onAnimDrawableReady((Animatable) resource);
                        }
                    }
                    return false;
                }
            });
        request.into(target);
    }
}
