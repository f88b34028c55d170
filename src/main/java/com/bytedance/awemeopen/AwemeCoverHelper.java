/*
 * Picks which cover image to show for a feed item and loads it into an image view. showCover sends
 * photo items to showImageAlbum, which uses the first image's URLs. Videos and items of any other
 * kind go to showVideoCover, which chooses one ImageModel through a priority chain. Both routes
 * end in an AoLoadImageOptions with a placeholder colour and center crop, and only the video route
 * can turn animation on. showPhotoCover works apart from these and only shows or clears a small
 * photo tag.
 */
package com.bytedance.awemeopen;

import android.widget.ImageView;

import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.bizmodels.feed.Video;
import com.bytedance.awemeopen.infra.base.image.AoImageView;
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class AwemeCoverHelper {

    public static final AwemeCoverHelper INSTANCE = new AwemeCoverHelper();

    /**
     * The tag is shown only for photo items; videos and any other kind clear it.
     */
    public final void showPhotoCover(@NotNull Aweme aweme, @NotNull ImageView photoTag) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        Intrinsics.checkNotNullParameter(photoTag, "photoTag");
        // isVideo is tested before isPhoto here and in showCover, so an item that passes both
        // tests is treated as a video.
        if (ArticleFilter.INSTANCE.isVideo(aweme)) {
            ExtensionsKt.Holder.INSTANCE.clearImage(photoTag);
        } else if (ArticleFilter.INSTANCE.isPhoto(aweme)) {
            ExtensionsKt.Holder.INSTANCE.showImage(photoTag);
        } else {
            ExtensionsKt.Holder.INSTANCE.clearImage(photoTag);
        }
    }

    public final void showCover(@NotNull Aweme aweme, @NotNull AoImageView imageView) {
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (ArticleFilter.INSTANCE.isVideo(aweme)) {
            showVideoCover(aweme, imageView);
        } else if (ArticleFilter.INSTANCE.isPhoto(aweme)) {
            showImageAlbum(aweme, imageView);
        } else {
            showVideoCover(aweme, imageView);
        }
    }

    /**
     * Order of preference is a reset cover, then a blur cover for meteor items, then the optimized
     * cover for static-cover videos, and otherwise an animated cover, then a dynamic one. Each
     * branch falls back to the plain cover when its preferred image fails isValidImage.
     */
    public final void showVideoCover(@NotNull Aweme aweme, @NotNull AoImageView aoImageView) {
        // With no video, showCoverUrl gets a null model and an empty URL list, so only the
        // placeholder shows.
        if (aweme.getVideo() == null) {
            showCoverUrl(null, false, aoImageView);
            return;
        }
        // A non-null reset cover claims this branch even when it is invalid, and then the plain
        // cover is used without trying the later options.
        if (aweme.getVideo() != null && aweme.getVideo().getResetCover() != null) {
            Video resetVideo = aweme.getVideo();
            showCoverUrl(ExtensionsKt.Holder.INSTANCE.isValidImage(resetVideo.getResetCover()) ? resetVideo.getResetCover() : resetVideo.getCover(), false, aoImageView);
        } else if (aweme.isMeteor()) {
            Video meteorVideo = aweme.getVideo();
            showCoverUrl(ExtensionsKt.Holder.INSTANCE.isValidImage(meteorVideo.blurCover) ? meteorVideo.blurCover : meteorVideo.getCover(), false, aoImageView);
        } else if (aweme.getVideo() == null || aweme.getVideo().isUseStaticCover()) {
            Video staticVideo = aweme.getVideo();
            showCoverUrl(ExtensionsKt.Holder.INSTANCE.isValidImage(staticVideo.getOptimizedCover()) ? staticVideo.getOptimizedCover() : staticVideo.getCover(), false, aoImageView);
        } else {
            Video animatedVideo = aweme.getVideo();
            ImageModel coverUrl = null;
            if (ExtensionsKt.Holder.INSTANCE.isValidImage(animatedVideo.getAnimatedCover())) {
                coverUrl = animatedVideo.getAnimatedCover();
            }
            // The dynamic cover is tried only when the animated cover is invalid.
            if (coverUrl == null) {
                Video dynamicVideo = aweme.getVideo();
                if (ExtensionsKt.Holder.INSTANCE.isValidImage(dynamicVideo.getDynamicCover())) {
                    coverUrl = dynamicVideo.getDynamicCover();
                }
            }
            // With neither moving cover valid, a still cover is shown without animation, so
            // playAnim is true only for a valid animated or dynamic cover.
            if (coverUrl == null) {
                Video video = aweme.getVideo();
                showCoverUrl(ExtensionsKt.Holder.INSTANCE.isValidImage(video.getOptimizedCover()) ? video.getOptimizedCover() : video.getCover(), false, aoImageView);
            } else {
                showCoverUrl(coverUrl, true, aoImageView);
            }
        }
    }

    /**
     * Loads only the first image of the album. No image list, an empty list or a first entry
     * without URLs leaves an empty URL list, so just the placeholder shows.
     */
    public final void showImageAlbum(@NotNull Aweme aweme, @NotNull AoImageView aoImageView) {
        List<String> urlList = new ArrayList<>();
        if (aweme.getImages() != null) {
            List<ImageUrlStruct> images = aweme.getImages();
            if (images == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            if (images.size() > 0) {
                List<ImageUrlStruct> firstImages = aweme.getImages();
                ImageUrlStruct firstImage = firstImages != null ? firstImages.get(0) : null;
                List<String> firstUrls = firstImage != null ? firstImage.getUrlList() : null;
                urlList = firstUrls != null ? firstUrls : new ArrayList<>();
            }
        }
        AoLoadImageOptions options = new AoLoadImageOptions(urlList);
        options.placeHolder(R.color.aos_bg_placeholder_default);
        options.centerCrop();
        aoImageView.loadImage(options);
    }

    /**
     * A null model or a null URL list becomes an empty list, so loadImage always gets a non-null
     * list and then shows the placeholder.
     */
    public final void showCoverUrl(ImageModel url, boolean playAnim, @NotNull AoImageView aoImageView) {
        List<String> uriList = null;
        if (url != null) {
            uriList = url.getUrlList();
        }
        if (uriList == null) {
            uriList = new ArrayList<>();
        }
        AoLoadImageOptions options = new AoLoadImageOptions(uriList);
        options.placeHolder(R.color.aos_bg_placeholder_default);
        options.centerCrop();
        options.autoPlayAnimations(playAnim);
        aoImageView.loadImage(options);
    }
}
