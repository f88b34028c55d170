/*
 * Binds an ad item backed by a fit-container ad view in the recommend feed pager. A composite
 * holds an ad play-control group over that view and a gesture presenter whose actions drive the ad
 * view directly. Holder lifecycle calls are logged and forwarded to the composite. The group is
 * built with a fresh TimeRange and is kept only as a local captured by the gesture lambdas.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder

import com.bytedance.awemeopen.AdPlayControlGroup
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.AwemeItemView
import com.bytedance.awemeopen.CompositePresenter
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.TimeRange
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.model.FeedGesturePresenterConfig
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedGesturePresenter
import com.bytedance.awemeopen.infra.base.log.AoLogger

class VideoFitContainerAdViewHolder(
  feedGroupParameters: FeedGroupParameters,
  fitContainerAd: AwemeItemView
) : PagerItemViewHolder<AwemeItemData>(feedGroupParameters.itemView) {
  private var boundInfo: String? = null

  private val presenters = CompositePresenter<AwemeItemData>(itemView)
  companion object {
    @JvmField
    val layoutRes = R.layout.aos_item_feeditem_ad_page
  }

  init {
    val adViewPresenter = AdPlayControlGroup(feedGroupParameters, fitContainerAd, TimeRange())

    presenters
      .addChild(adViewPresenter)
          // 广告加全局手势
      .addChild(
        VideoFeedGesturePresenter(
          feedGroupParameters, itemView.findViewById(R.id.item_gesture_fl),
          FeedGesturePresenterConfig().apply {
            // Double tap stops the group's watch, reports a click for the bound item's aweme, then
            // calls onAttach on the ad view; it reads adViewPresenter.data, so it needs a prior
            // bind.
            doubleTapAction = {
              adViewPresenter.stopWatch()
              adViewPresenter.adEventRecorder.reportClick(adViewPresenter.data.aweme)
              adViewPresenter.fitContainerAd.onAttach()
            }

            longPressAction = {
              fitContainerAd.refresh()
            }

            // A single click detaches the ad view, and the report entry is always offered.
            clickAction = {
              fitContainerAd.onDetach()
            }

            showReportItem = {
              true
            }
          }
        )
      )
  }

  override fun onBindItem(data: AwemeItemData, position: Int) {
    data as AwemeItemData

    boundInfo = "index:${data.position}\n" +
            "awemeId:${data.aweme.aid}"

    AoLogger.i("VideoFitContainerAdViewHolder", "onBind $boundInfo")

    presenters.bind(data)
  }

  override fun onUnbind() {
    AoLogger.i("VideoFitContainerAdViewHolder", "onUnBind $boundInfo")
    presenters.unbind()
  }

  override fun onUnselect() {
    AoLogger.i("VideoFitContainerAdViewHolder", "onUnSelected $boundInfo")
    presenters.unselect()
  }

  override fun onCreate() {
    AoLogger.i("VideoFitContainerAdViewHolder", "onSelected $boundInfo")
    presenters.select()
  }
}
