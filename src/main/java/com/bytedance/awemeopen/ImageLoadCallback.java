/*
 * Image load callback that touches a photo holder's views only while the result still belongs to
 * that holder. Each outcome checks that the holder is bound and that its image view's photo tag
 * equals the photo this load was started for, so a holder reused for another photo is left alone.
 * Success hides the fail view, and both outcomes hide the loading animation.
 */
package com.bytedance.awemeopen;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadCallback implements LoadCallback5 {

    public final PhotoViewHolder viewHolder;

    public final ImageUrlStruct expectedPhoto;

    public ImageLoadCallback(
        PhotoViewHolder viewHolder,
        ImageUrlStruct expectedPhoto
    ) {
        this.viewHolder = viewHolder;
        this.expectedPhoto = expectedPhoto;
    }

    /**
     * A failure shows the fail view only if the holder is still bound to the expected photo.
     */
    @Override
    public void onFail(Exception e) {
        PhotoViewHolder holder = this.viewHolder;
        if (!holder.bound
            || !Intrinsics.areEqual(holder.imageView.getTag(R.id.slides_photo_preview_id), this.expectedPhoto)) {
            return;
        }
        ImageView failView = this.viewHolder.failView;
        ViewHelper.holder.instance.show(failView);
        this.viewHolder.hideLottieView(this.viewHolder.loadingView);
    }

    @Override
    public void onSuccess() {
        PhotoViewHolder holder = this.viewHolder;
        if (holder.bound) {
            Object tag = holder.imageView.getTag(R.id.slides_photo_preview_id);
            // areEqual is null-safe and uses equals, so an equal struct counts as a match even
            // when it is a different instance.
            if (Intrinsics.areEqual(tag, this.expectedPhoto)) {
                ImageView failView = this.viewHolder.failView;
                ViewHelper.holder.instance.hide(failView);
                this.viewHolder.hideLottieView(this.viewHolder.loadingView);
            }
        }

    }
}
