package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.live

import android.os.Bundle
import android.os.SystemClock
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.FeedBasePresenter
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.LivePreviewController
import com.bytedance.awemeopen.TimeRange2
import com.bytedance.awemeopen.infra.base.live.AoLive
import org.json.JSONObject

/**
 * Presenter of a live-preview page (written from LiveFeedViewHolder, its only caller): hands the
 * room's stream (the aweme's cellRoom raw data) to the preview controller, shows the preview while
 * the page is selected, times the watch in watchTime, and opens the room on click.
 */
class LiveFeedViewPresenter(
  private val feedGroupParameters: FeedGroupParameters,
  private val livePreview: LivePreviewController,
  private val watchTime: TimeRange2
) : FeedBasePresenter<AwemeItemData>(feedGroupParameters.itemView) {

  class LiveInfo(val roomID: Long, val title: String, val fansCount: Long, val commentCount: Long)

  lateinit var data: AwemeItemData
  var liveInfo: LiveInfo? = null

  val clickHandler = ClickHandler()

  inner class ClickHandler {
    fun onClick() {
      val info = liveInfo ?: return
      AoLive.getService()?.startLive(feedGroupParameters.itemView.context, info.roomID, Bundle())
    }
  }

  override fun onBind(data: AwemeItemData) {
    this.data = data
    val json = data.aweme.cellRoom?.rawData?.let { runCatching { JSONObject(it) }.getOrNull() }
    liveInfo = json?.let {
      LiveInfo(it.optLong("id"), it.optString("title"), it.optJSONObject("owner")?.optLong("follower_count") ?: 0L,
        it.optJSONObject("stats")?.optLong("total_user") ?: 0L)
    }
    val streamUrl = json?.optJSONObject("stream_url")
    livePreview.updatePreview(streamUrl?.optString("rtmp_pull_url"), json?.optJSONObject("cover")?.optJSONArray("url_list")?.optString(0), json)
  }

  override fun onSelected() {
    watchTime.start = SystemClock.elapsedRealtime()
    livePreview.onShow()
  }

  override fun onUnselected() {
    trackLive()
    livePreview.onHide()
  }

  /** Closes the current watch span at now. */
  fun trackLive() {
    watchTime.end = SystemClock.elapsedRealtime()
  }
}
