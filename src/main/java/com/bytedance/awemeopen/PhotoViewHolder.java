/*
 * Recycler view holder for one photo in a slide gallery. bindPhoto stores the PhotoModel and its
 * ImageUrlStruct and plays a Lottie loading animation read from an asset. It sizes the image view
 * from the struct's height and width, then starts an image load whose callback receives this
 * holder and the struct. onUnbind hides the fail and loading views and clears the bitmap, and
 * onChanged switches the background color with the selection state.
 */
package com.bytedance.awemeopen;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model.PhotoModel;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.vh.SlidesDetailPhotoItemViewHolder$setLoadImageAnimation$config$1;
import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimConfig;
import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimationLottieView;
import com.bytedance.awemeopen.infra.base.image.AoImageView;
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions;
import com.bytedance.awemeopen.infra.util.IOUtils;

import java.io.InputStream;

import common.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewHolder extends PhotoCardHolder {
    public final AoImageView imageView;
    /**
     * Field initializers run after the superclass constructor, so getItemView() already works
     * here; imageView is assigned later, in the constructor body.
     */
    public final AoAnimationLottieView loadingView = (AoAnimationLottieView) ((AbsRecyclerViewHolder) this).getItemView().findViewById(R.id.loading_view);
    public final ImageView failView = (ImageView) ((AbsRecyclerViewHolder) this).getItemView().findViewById(R.id.image_load_fail);

    public PhotoModel photoModel;
    public ImageUrlStruct urlStruct;

    public PhotoViewHolder(View view, FeedPhotoState feedPhotoState) {
        super(view, feedPhotoState);
        imageView = (AoImageView) view.findViewById(R.id.image_iv);
        if (feedPhotoState.getConfig().getAdapterSkinMode()) {
            ((AbsRecyclerViewHolder) this).getItemView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.aos_bg_container));
        }
    }

    @Override
    public void onChanged(boolean selected) {
        if (selected) {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.aos_const_bg_inverse));
        } else {
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.aos_bg_container));
        }
    }

    @Override
    public void onBind(Object data, int position) {
        // An item that is not a PhotoModel fails with ClassCastException.
        bindPhoto((PhotoModel) data);
    }

    @Override
    public void onUnbind() {
        failView.setVisibility(View.GONE);
        hideLottieView(loadingView);
        imageView.setImageBitmap(null);
    }

    @Override
    public PhotoModel getPhotoModel() {
        return photoModel;
    }

    /**
     * Re-fits the image to the last bound struct. It does nothing before a bind, or when the model
     * had no struct.
     */
    public void refreshImage() {
        ImageUrlStruct imageUrlStruct = urlStruct;
        if (imageUrlStruct != null) {
            fitImageToView(imageView, imageUrlStruct.getHeight(), imageUrlStruct.getWidth());
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public void bindPhoto(PhotoModel photoModel) {
        try {
            this.photoModel = photoModel;
            urlStruct = photoModel.getUrlStruct();
            imageView.setTag(R.id.slides_photo_preview_id, urlStruct);
            // The animation JSON is read from assets on every bind. An IOException here reaches
            // the catch below and is rethrown unchecked.
            InputStream open = context.getAssets().open("aos_common_feed_photo_loading.json");
            Intrinsics.checkNotNullExpressionValue(open, "mContext.assets.open(LOAD_IMAGE_ANIM_FILE_NAME)");

            String fromInputStream = IOUtils.fromInputStream(open);

            AoAnimConfig aoAnimConfig = new AoAnimConfig(AoAnimConfig.ResMode.JSON_STRING, fromInputStream, null, false, null, SlidesDetailPhotoItemViewHolder$setLoadImageAnimation$config$1.INSTANCE, 20, null);
            loadingView.setAnimationConfigAndStartLoad(aoAnimConfig);
            // Height is passed before width. Without a struct the image is fitted to 0 by 0, and
            // startLoading then does nothing.
            fitImageToView(imageView, urlStruct != null ? urlStruct.getHeight() : 0, urlStruct != null ? urlStruct.getWidth() : 0);
            startLoading(urlStruct);

            // setOnTouchListener replaces any earlier listener, so rebinding leaves one
            // GalleryTouchListener on the view.
            view.setOnTouchListener(new GalleryTouchListener(this));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void startLoading(ImageUrlStruct imageUrlStruct) {
        // With a null struct nothing changes, not even the fail view.
        if (imageUrlStruct != null) {
            DensityUtils.hideView(failView);
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.start();
            }
            // The struct's whole URL list goes to the loader, the drawable is set as placeholder,
            // and ImageLoadCallback receives the bitmap result.
            AoLoadImageOptions options = new AoLoadImageOptions(imageUrlStruct.getUrlList());
            options.placeHolder(R.drawable.aos_common_feed_ic_video_loading_background);
            options.bitmapLoadCallback(new ImageLoadCallback(this, imageUrlStruct));
            imageView.loadImage(options);
        }
    }

    // Rethrows checked exceptions (e.g. from opening the asset) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
