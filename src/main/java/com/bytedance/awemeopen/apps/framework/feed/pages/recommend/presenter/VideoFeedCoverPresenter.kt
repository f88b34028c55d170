/*
 * Manages the cover image drawn in the foreground of a feed item's video view until playback shows
 * real frames. On bind, and again whenever the item is unselected, showCoverImage clears the
 * foreground image and then sets either a transparent placeholder or a loading background plus the
 * cover URLs. While the item is selected, a play-status listener is registered on the view model's
 * shared player helper, so the cover is hidden as soon as the first frame renders. onUnselected
 * removes that listener before restoring the cover, so a later first frame cannot hide it. onBind
 * must run before anything else here, because showCoverImage reads the lateinit data.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.presenter

import android.content.res.Resources
import android.util.TypedValue
import com.bytedance.awemeopen.AuthorChecker
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.FeedBasePresenter
import com.bytedance.awemeopen.FeedGroupParameters
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ViewHelper
import com.bytedance.awemeopen.apps.framework.player.FullVideoView
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo

internal class VideoFeedCoverPresenter(
    private val feedGroupParameters: FeedGroupParameters
): FeedBasePresenter<AwemeItemData>(feedGroupParameters.itemView) {
    /**
     * Assigned only in onBind; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var data: AwemeItemData
    private var videoView: FullVideoView = findView(R.id.item_feeditem_videoview)
    /**
     * Only the first-frame callback does anything; it hides the foreground image so the video
     * shows through.
     */
    private val playListener: PlayStatusListener = object : PlayStatusListener {
        override fun onRenderFirstFrame(eventName: String?, tag: String?) {
            ViewHelper.FeedUtils.hideForegroundImage(videoView.foregroundImageView)
        }

        override fun onPaused() {}

        override fun onPlaying() {}

        override fun onBufferedPercent(eventName: String?, percent: Long, bufferedDuration: Int) {}

        override fun onPlayPrepare(eventName: String?) {}

        override fun onPlayCompleted(eventName: String?, playerStatusInfo: PlayerStatusInfo) {}

        override fun onPlayFailed(eventName: String?, errorCode: Int, errorDesc: String?) {}

        override fun onBuffering(eventName: String?, isBuffering: Boolean) {}
    }
    // 300dp in pixels
    private val coverHeightThreshold = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 300f, Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * The unchecked cast throws when data is null, so a bound item is required.
     */
    override fun onBind(data: AwemeItemData?) {
        this.data = data as AwemeItemData
        showCoverImage()
    }

    override fun onSelected() {
        feedGroupParameters.viewModel.playerHelper.addListener(playListener)
    }

    override fun onUnselected() {
        feedGroupParameters.viewModel.playerHelper.removeListener(playListener)
        showCoverImage()
    }

    private fun showCoverImage() {
        ViewHelper.FeedUtils.resetForegroundImage(videoView.foregroundImageView)
        val video = data.aweme.video
        // No video, no play URLs or an invalid cover all lead to the same transparent placeholder
        // with no background change, and no URL is loaded.
        if (video == null || video.playAddr?.urlList.isNullOrEmpty()
            || !ViewHelper.FeedUtils.isValidCover(video.originCover)) {
            videoView.foregroundImageView.setImageResource(R.drawable.aos_legacy_transparent)
            return
        }
        // The raw video height is compared with a pixel count: at density 2.0 the threshold is
        // 600, so a height of 500 gets the plain background and 600 or more gets the background
        // with an icon.
        if (video.height < coverHeightThreshold) {
            videoView.foregroundImageView.setBackgroundResource(R.drawable.aos_common_feed_ic_video_loading_background)
        } else {
            videoView.foregroundImageView.setBackgroundResource(R.drawable.aos_common_feed_ic_video_loading_background_with_icon)
        }
        data.aweme?.let {
            // For the current user's own item that is prohibited, the background chosen above
            // stays, but the image is made transparent and no cover URL is loaded.
            if (AuthorChecker.isSameAuthor(it, CurrentUserIdProvider)) {
                if (it.isProhibited) {
                    videoView.foregroundImageView.setImageResource(R.drawable.aos_legacy_transparent)
                    return
                }
            }
        }
        // An empty list is passed when the cover has no URLs, rather than skipping the call.
        val urlList = data.aweme.video?.originCover?.urlList ?: ArrayList()
        videoView.setForegroundUrl(urlList)
    }

}
