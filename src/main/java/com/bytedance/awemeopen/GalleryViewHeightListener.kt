/*
 * On every animation frame, converts the animated Float from dp to pixels, truncates it to an Int
 * and assigns it as topView's height.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout

class GalleryViewHeightListener(val galleryLayout: GalleryLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        galleryLayout.setViewHeight(galleryLayout.topView, DensityUtils.dpToPx(galleryLayout.context, animation.animatedValue as Float).toInt())
    }
}
