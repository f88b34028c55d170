/*
 * Supplies the feed's bottom margin in pixels as a zero-argument function, reading the page config
 * on every call rather than caching it.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.helper

import androidx.fragment.app.FragmentActivity

import com.bytedance.awemeopen.ScreenAspectHelper
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel

import kotlin.jvm.functions.Function0

class BottomMarginConfig(
  private val activity: FragmentActivity?,
  private val vm: FeedPagerListViewModel,
) : Function0<Int> {
  override fun invoke(): Int {
    return bottomMargin()
  }

  fun bottomMargin(): Int {
    // Without an activity the screen cannot be inspected, so the configured margin is returned as
    // is; otherwise the helper also weighs the full-screen flag.
    return if (activity == null) vm.feedPageConfig.bottomMarginPxIfNotFullScreen else
      ScreenAspectHelper.getBottomInset(
        activity,
        vm.feedPageConfig.fullScreen,
        vm.feedPageConfig.bottomMarginPxIfNotFullScreen,
      )
  }
}
