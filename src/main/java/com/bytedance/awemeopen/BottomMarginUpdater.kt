/*
 * Runnable that lays out the photo feed's bottom views. It asks ScreenAspectHelper for a bottom
 * inset, using the activity and the feed config's full-screen flag and fallback margin. bottomView
 * gets that inset as its bottom margin, and offsetView gets the same inset plus 2dp.
 */
package com.bytedance.awemeopen

import android.content.res.Resources
import android.util.TypedValue
import android.widget.FrameLayout

import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.photo.PhotoFeedPagerPresenter

import kotlin.math.roundToInt

class BottomMarginUpdater(val presenter: PhotoFeedPagerPresenter) : Runnable {

    override fun run() {
        val feedContext = presenter.feedContext
        val bottomInset = ScreenAspectHelper.getBottomInset(feedContext.activity!!,
                feedContext.viewModel.config().fullScreen, presenter.feedContext.viewModel.config().bottomMarginPxIfNotFullScreen)
        (presenter.offsetView.layoutParams as FrameLayout.LayoutParams).bottomMargin =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().displayMetrics).roundToInt() + bottomInset
        (presenter.bottomView.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomInset
    }


}
