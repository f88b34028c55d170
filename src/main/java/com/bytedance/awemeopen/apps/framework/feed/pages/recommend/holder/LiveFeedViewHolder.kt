/*
 * Binds a live-room preview item in the recommend feed pager. A composite presenter holds the live
 * presenter and a gesture presenter. Each bind, select, unselect and unbind call on the holder is
 * logged with a snapshot of the item and then forwarded to that composite. Gestures route back
 * into the live presenter and the shared preview controller: double tap tracks, reports and clicks
 * through to the room, and long press long-clicks the preview view.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder

import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.CompositePresenter
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.LivePreviewController
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.TimeRange2
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.model.FeedGesturePresenterConfig
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedGesturePresenter
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.live.LiveFeedViewPresenter
import com.bytedance.awemeopen.infra.base.log.AoLogger

class LiveFeedViewHolder(
  private val feedGroupParameters: FeedGroupParameters,
  private val aoLivePreview: LivePreviewController
) : PagerItemViewHolder<AwemeItemData>(feedGroupParameters.itemView) {
  /**
   * Text summary of the last bound item, used only in log lines; it stays null until the first
   * bind.
   */
  private var boundInfo: String? = null

  private val presenters = CompositePresenter<AwemeItemData>(itemView)
  /**
   * Kept as a field, not only as a child, because the gesture lambdas read its liveInfo, data and
   * clickHandler.
   */
  private val livePresenter = LiveFeedViewPresenter(feedGroupParameters, aoLivePreview, TimeRange2())

  companion object {
    @JvmField
    val layoutRes = R.layout.aos_item_feeditem_live_preview_page
  }

  init {
    presenters
      .addChild(livePresenter)
      .addChild(
        VideoFeedGesturePresenter(
          feedGroupParameters, feedGroupParameters.itemView.findViewById(R.id.item_gesture_fl),
          createFeedGesturePresenterConfig()
        )
      )
  }

  override fun onBindItem(data: AwemeItemData, position: Int) {
    data as AwemeItemData

    boundInfo = "index:${data.position}\n" +
        "awemeId:${data.aweme.aid}\n" +
        "cellRoom.rawData:${data.aweme.cellRoom?.rawData}\n"

    AoLogger.w("VideoFeedLiveViewHolder", "onBind $boundInfo")

    presenters.bind(data)
  }

  override fun onUnbind() {
    AoLogger.d("VideoFeedLiveViewHolder", "onUnBind $boundInfo")
    presenters.unbind()
  }

  override fun onUnselect() {
    AoLogger.d("VideoFeedLiveViewHolder", "onUnSelected $boundInfo")
    presenters.unselect()
  }

  fun createFeedGesturePresenterConfig(): FeedGesturePresenterConfig {
    return FeedGesturePresenterConfig().apply {
      // This reads livePresenter.data, so a double tap needs a prior bind. When liveInfo is
      // missing, title and impression id fall back to empty text, but room id, fans and comments
      // are sent as the word null, since toString is called on a nullable value.
      doubleTapAction = {
        livePresenter.trackLive()
        AosEventReporter.DEFAULT.reportLiveSDKRecLivePlay(
          "draw_video_WITHIN_tt_video_immerse",
          "live_cell",
          "click",
          livePresenter.liveInfo?.title ?: "",
          livePresenter.liveInfo?.roomID.toString(),
          "",
          livePresenter.data.aweme.logPb?.impressionId ?: "",
          livePresenter.liveInfo?.fansCount.toString(),
          livePresenter.liveInfo?.commentCount.toString(),
          "sdk_video"
        )
        livePresenter.clickHandler.onClick()
      }

      longPressAction =
        {
          aoLivePreview.view.performLongClick()
        }

      // Whether the report entry shows is decided by the preview controller each time it is asked.
      showReportItem = {
        aoLivePreview.canShowDislike()
      }
    }
  }

  /**
   * Logged as a selection: this hook is where the composite's select step runs.
   */
  override fun onCreate() {
    AoLogger.d("VideoFeedLiveViewHolder", "onSelected $boundInfo")
    presenters.select()
  }
}
