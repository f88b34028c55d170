/*
 * Base pager holder for photo cards that sizes an image view to a target box. fitImageToView takes
 * the box from the config, or from the screen when the config lacks a positive size. It compares
 * the source image's height-to-width ratio with a threshold taken from the current aweme, then
 * sets the view's scale type and layout size. Tablets and phones follow separate rules. Unusable
 * sizes fall back to match-parent with CENTER_INSIDE.
 */
package com.bytedance.awemeopen;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model.PhotoModel;
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.model.ScaleType;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.infra.base.anim.lottie.AoAnimationLottieView;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

abstract public class PhotoCardHolder extends PagerItemViewHolder<PhotoModel> implements OnStateChangedListener {
    public final Context context;
    public final View view;
    public final FeedPhotoState params;

    public PhotoCardHolder(View view, FeedPhotoState params) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, "params");
        this.view = view;
        this.params = params;
        Context viewContext = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "view.context");
        this.context = viewContext;
    }

    @Override
    public void onChanged(boolean isResume) {
    }

    public final Context getContext() {
        return this.context;
    }

    public final void hideLottieView(AoAnimationLottieView lottieView) {
        // Accepts null. It hides the animation view and stops its animation.
        if (lottieView != null) {
            lottieView.setVisibility(View.GONE);
            lottieView.cancelAnimation();
        }

    }

    public boolean fitImageToView(View view, int srcWidth, int srcHeight) {
        Intrinsics.checkNotNullParameter(view, "view");
        int height;
        int width;
        // Both config sides must be positive; otherwise the full screen size is used.
        if (this.params.config.getWidth() > 0 && this.params.config.getHeight() > 0) {
            width = this.params.config.getWidth();
            height = this.params.config.getHeight();
        } else {
            width = DensityUtils.Holder.instance.getScreenWidth(this.context);
            height = DensityUtils.Holder.instance.getScreenHeight(this.context);
        }


        // Tablets use the box as given. Only the phone branch below swaps it to portrait.
        if (DeviceChecker.INSTANCE.isTablet(view.getContext())) {
            float aspectRatio = 0.5625F;
            Aweme aweme = this.params.aweme;
            // The threshold defaults to 0.5625 and drops to 0.5507394 only for an image-type aweme
            // with a single image.
            if (aweme != null && aweme.getAwemeType() == Aweme.TYPE_IMAGES && aweme.getImages() != null) {
                List<ImageUrlStruct> images = aweme.getImages();
                if (images == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (images.size() > 1) {
                    aspectRatio = 0.5625F;
                } else {
                    aspectRatio = 0.5507394F;
                }
            }

            ScaleType scaleType = this.params.config.getScaleType();

            Resources resources = this.context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "mContext.resources");
            int orientation = resources.getConfiguration().orientation;
            boolean result = false;
            Intrinsics.checkNotNullParameter(scaleType, "scaleType");
            // Only srcWidth, srcHeight and the box width are checked. If any of them is zero or
            // negative, the view takes the match-parent branch below and false is returned.
            if (srcWidth > 0 && srcHeight > 0 && width > 0) {
                int ordinal;
                int fitted;
                // scale is height over width, so a 1000x2000 image gives 2.0.
                float scale = (float) srcHeight * 1.0F / ((float) srcWidth * 1.0F);
                ImageView.ScaleType resultType = ImageView.ScaleType.CENTER_CROP;
                ordinal = scaleType.ordinal();
                // Any configured scale type other than the first constant keeps the box size
                // unchanged. The second and any unknown constant crop, and the third fits.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        resultType = ImageView.ScaleType.CENTER_CROP;
                    } else if (ordinal == 2) {
                        resultType = ImageView.ScaleType.FIT_CENTER;
                    }
                } else if (orientation == 1) {
                    if (scale > aspectRatio) {
                        resultType = ImageView.ScaleType.FIT_CENTER;
                        fitted = (int) ((float) height * scale);
                        width = fitted <= width ? fitted : width;
                    } else {
                        resultType = ImageView.ScaleType.FIT_CENTER;
                        fitted = (int) ((float) width / scale);
                        height = fitted <= height ? height : fitted;
                    }
                } else if (scale > aspectRatio) {
                    fitted = (int) ((float) height * scale);
                    width = fitted <= width ? fitted : width;
                } else {
                    resultType = ImageView.ScaleType.FIT_CENTER;
                    fitted = (int) ((float) width / scale);
                    height = fitted <= height ? fitted : height;
                }

                Objects.toString(resultType);
                ImageView imageView;
                if (view instanceof ImageView) {
                    imageView = (ImageView) view;
                    imageView.setScaleType(resultType);
                }

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                view.setLayoutParams(layoutParams);
                result = true;
            } else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // -1 is MATCH_PARENT for both sides.
                layoutParams.height = -1;
                layoutParams.width = -1;
                view.setLayoutParams(layoutParams);
                if (view instanceof ImageView) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }

            return result;
        } else {
            // On phones the box is swapped so that its height is the longer side.
            if (width > height) {
                int tmp = height;
                height = width;
                width = tmp;
            }

            float aspectRatio = 0.5625F;
            Aweme aweme = this.params.aweme;
            if (aweme != null && aweme.getAwemeType() == Aweme.TYPE_IMAGES && aweme.getImages() != null) {
                List<ImageUrlStruct> images = aweme.getImages();
                if (images == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (images.size() > 1) {
                    aspectRatio = 0.5625F;
                } else {
                    aspectRatio = 0.5507394F;
                }
            }

            ScaleType scaleType = this.params.config.getScaleType();
            Intrinsics.checkNotNullParameter(scaleType, "scaleType");
            boolean result = false;
            if (srcWidth > 0 && srcHeight > 0 && width > 0) {
                int ordinal;
                int fitted;
                float scale = (float) srcHeight * 1.0F / ((float) srcWidth * 1.0F);
                ImageView.ScaleType resultType = ImageView.ScaleType.CENTER_CROP;
                ordinal = scaleType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        resultType = ImageView.ScaleType.CENTER_CROP;
                    } else if (ordinal == 2) {
                        resultType = ImageView.ScaleType.FIT_CENTER;
                    }
                } else if (scale > aspectRatio) {
                    resultType = ImageView.ScaleType.FIT_CENTER;
                    fitted = (int) ((float) width / scale);
                    height = fitted <= height ? height : fitted;
                } else {
                    fitted = (int) ((float) height * scale);
                    width = fitted <= width ? width : fitted;
                }

                Objects.toString(resultType);
                ImageView imageView;
                if (view instanceof ImageView) {
                    imageView = (ImageView) view;
                    imageView.setScaleType(resultType);
                }

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = height;
                layoutParams.width = width;
                view.setLayoutParams(layoutParams);
                result = true;
            } else {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                view.setLayoutParams(layoutParams);
                if (view instanceof ImageView) {
                    ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }

            // The result is true only when a computed size was applied.
            return result;
        }
    }

    public abstract PhotoModel getPhotoModel();
}
