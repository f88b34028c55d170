/*
 * Binds an ordinary video item in the recommend feed pager. Two structures run side by side. One
 * is a composite of presenters for cover, player, digg visuals, gestures, seek fading and bottom
 * margin. The other is a separate element group for the page overlay, such as the right bar. Each
 * holder lifecycle call is logged and then sent to the composite first and the group second: bind
 * also binds the group's data, select starts it, unselect stops it and unbind releases it.
 * Gestures reach across both, so a double tap on the video likes through the group's digg element.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.holder

import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.CompositePresenter
import com.bytedance.awemeopen.DiggViewHolder
import com.bytedance.awemeopen.FeedBottomMarginPresenter
import com.bytedance.awemeopen.FeedGroupCollection
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.AoToast
import com.bytedance.awemeopen.PagerItemViewHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.RecommendPageTimeRecorder
import com.bytedance.awemeopen.SeekBarController
import com.bytedance.awemeopen.SeekFadeViewHolder
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.model.FeedGesturePresenterConfig
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedCoverPresenter
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedGesturePresenter
import com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter.VideoFeedPlayerPresenter
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.digg.DiggType
import com.bytedance.awemeopen.apps.framework.player.VideoPreRenderHelper
import com.bytedance.awemeopen.infra.base.context.AoContext
import com.bytedance.awemeopen.infra.base.log.AoLogger

import kotlin.jvm.functions.Function1

class VideoFeedViewHolder(
  private val feedGroupParameters: FeedGroupParameters,
  seekBar: SeekBarController,
  eventRecorder: RecommendPageTimeRecorder,
  videoPrePreRenderHelper: VideoPreRenderHelper,
  oneArgFunction: ((String?) -> Long?)?
) : PagerItemViewHolder<AwemeItemData>(feedGroupParameters.itemView) {
  private var boundInfo: String? = null

  /**
   * Assigned in init; the gesture config built there reads playerPresenter, viewPresenter and
   * pagePresenter from its lambdas.
   */
  private val presenters: CompositePresenter<AwemeItemData>
  private val viewPresenter: DiggViewHolder
  private val playerPresenter: VideoFeedPlayerPresenter

  private val pagePresenter: FeedGroupCollection

  companion object {
    @JvmField
    val layoutRes = R.layout.aos_item_feeditem_video_page
  }

  /**
   * Requires feedGroupParameters.activity to be non-null: building the element group force-unwraps
   * it and throws a NullPointerException otherwise.
   */
  init {
    presenters = CompositePresenter<AwemeItemData>(itemView)
    viewPresenter = DiggViewHolder(feedGroupParameters.itemView)

    // 核心服务
    playerPresenter = VideoFeedPlayerPresenter(
      feedGroupParameters,
      eventRecorder,
      videoPrePreRenderHelper,
      oneArgFunction
    )

    // 元件组
    pagePresenter = FeedGroupCollection(
      feedGroupParameters.activity!!,
      feedGroupParameters.fragment,
      feedGroupParameters.viewModel,
      feedGroupParameters.pageConfig,
      itemView.findViewById(R.id.feed_page)
    )

    // videoPlayer is whatever the chained addChild calls return; the seek-fade and bottom-margin
    // presenters are attached through it after the gesture presenter.
    val videoPlayer =
      presenters
        .addChild(VideoFeedCoverPresenter(feedGroupParameters))
        .addChild(playerPresenter)
        .addChild(viewPresenter)
        .addChild(
          VideoFeedGesturePresenter(
            feedGroupParameters, feedGroupParameters.itemView.findViewById(R.id.item_gesture_fl),
            createFeedGesturePresenterConfig()
          )
        )

    // 拖拽视频控制进度条
    videoPlayer
      .addChild(SeekFadeViewHolder(feedGroupParameters.itemView, seekBar))
      .addChild(FeedBottomMarginPresenter(feedGroupParameters))

    // The element group is attached once here at construction, while bindData/release follow
    // binding and start/stop follow selection.
    pagePresenter.attach()
  }

  override fun onBindItem(data: AwemeItemData, position: Int) {
    data as AwemeItemData

    // Only a log summary; a missing author prints its uid and nickname as null.
    boundInfo = "index:${data.position}\n" +
        "awemeId:${data.aweme.aid}\n" +
        "userId:${data.aweme.author?.uid}\n" +
        "nickName:${data.aweme.author?.nickname}\n"

    AoLogger.d("VideoFeedVideoViewHolder", "onBind $boundInfo")

    presenters.bind(data)
    pagePresenter.bindData(data)
  }

  override fun onUnbind() {
    AoLogger.d("VideoFeedVideoViewHolder", "onUnBind $boundInfo")
    presenters.unbind()
    pagePresenter.release()
  }

  override fun onUnselect() {
    AoLogger.d("VideoFeedVideoViewHolder", "onUnSelected $boundInfo")
    presenters.unselect()
    pagePresenter.stop()
  }

  fun createFeedGesturePresenterConfig(): FeedGesturePresenterConfig {
    return FeedGesturePresenterConfig().apply {
      // Double tap only resumes the shared player when it is paused and does nothing here in any
      // other state; liking is handled separately in gestureHelper.
      doubleTapAction = {
        if (feedGroupParameters.viewModel.playerHelper.sharedPlayer2.playState == com.bytedance.awemeopen.infra.base.player.PlayState.STATE_PAUSE) playerPresenter.resumePlay()
      }

      // Double tap triggers digg through the right-bar digg element. The built-in digg animation
      // at firstDown plays only when no customDiggHandler is configured, leaving the visual to that
      // handler.
      gestureHelper = { firstDown, firstUp, secondDown ->
        pagePresenter.rightBarGroup.diggElement.doLike(DiggType.from_double_click_video)
        if (feedGroupParameters.pageConfig.customDiggHandler == null) {
          viewPresenter.showDigg(firstDown as android.view.MotionEvent?)
        }
      }

      // Long press only shows a tip toast using the application context and changes nothing in the
      // feed here.
      longPressAction =
        {
          AoToast.makeText(
            AoContext.getApplication(),
            R.string.aos_dislike_decrease_recommend_tip,
            0
          ).show()
        }
    }
  }

  /**
   * Selection starts the presenters first and the element group second, the same order onUnselect
   * uses to stop them.
   */
  override fun onCreate() {
    AoLogger.d("VideoFeedVideoViewHolder", "onSelected $boundInfo")
    presenters.select()
    pagePresenter.start()
  }
}
