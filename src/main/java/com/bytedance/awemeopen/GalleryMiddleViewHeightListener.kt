/*
 * Each frame turns the animated Float from dp into pixels via DensityUtils, truncates it to an Int
 * and applies it as middleView's height.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout

class GalleryMiddleViewHeightListener(val galleryLayout: GalleryLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        galleryLayout.setViewHeight(galleryLayout.middleView, DensityUtils.dpToPx(galleryLayout.context, animation.animatedValue as Float).toInt())
    }
}
