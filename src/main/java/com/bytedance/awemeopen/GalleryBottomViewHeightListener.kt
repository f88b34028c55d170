/*
 * On each frame, reads the animated Float as dp, converts it to pixels with DensityUtils,
 * truncates it to an Int and sets bottomView's height to it.
 */
package com.bytedance.awemeopen

import android.animation.ValueAnimator
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui.GalleryLayout

class GalleryBottomViewHeightListener(val galleryLayout: GalleryLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        galleryLayout.setViewHeight(galleryLayout.bottomView, DensityUtils.dpToPx(galleryLayout.context, animation.animatedValue as Float).toInt())
    }
}
