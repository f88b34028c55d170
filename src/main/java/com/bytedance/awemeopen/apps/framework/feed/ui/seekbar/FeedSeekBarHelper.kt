/*
 * Drives the progress bar overlay for feed videos: it inflates its own view tree, attaches it to a
 * parent in layout, and shows the bar only for videos that pass isLongVideo once the player
 * renders a first frame. While the bar is visible, a WeakMessageHandler loop reads the shared
 * player's position every 250 ms and moves the bar, and that loop is paused while the user drags.
 * Drag events from the seek bar are fanned out through seekBarChangeListeners to seekBarListener.
 * That listener shows the time label, samples preview thumbnails on an IO thread, and on release
 * seeks the player and schedules a 3 s timeout action. Call create before use, onFeedUpdate for
 * each new aweme, and destroy to unregister the listeners and detach the view.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.seekbar

import android.content.Context
import android.content.res.Resources
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.bytedance.awemeopen.ArticleFilter
import com.bytedance.awemeopen.ElasticInterpolator
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.SeekBarController
import com.bytedance.awemeopen.SeekBarRectHolder
import com.bytedance.awemeopen.SeekBarTouchDelegateInstaller
import com.bytedance.awemeopen.TimeFormatHolder
import com.bytedance.awemeopen.ViewUtils2
import com.bytedance.awemeopen.WeakMessageHandler
import com.bytedance.awemeopen.apps.framework.base.view.RoundImageView
import com.bytedance.awemeopen.apps.framework.base.view.seekbar.CustomizedUISeekBar
import com.bytedance.awemeopen.apps.framework.base.view.seekbar.NoAnchorSeekBar
import com.bytedance.awemeopen.apps.framework.base.view.seekbar.SeekBarState
import com.bytedance.awemeopen.apps.framework.player.FeedPlayerHelper
import com.bytedance.awemeopen.bizmodels.feed.Aweme
import com.bytedance.awemeopen.infra.base.player.PlayState
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo
import com.bytedance.awemeopen.infra.base.task.AoPool

import org.json.JSONObject

class FeedSeekBarHelper(val context: Context, val feedPlayerHelper: FeedPlayerHelper) :
    SeekBarController,
        WeakMessageHandler.MessageListener,
        ViewPager.OnPageChangeListener {

    /**
     * Lets the host react when a user drag on the bar begins and ends; it is set through
     * setFeedSeekBarCallback.
     */
    interface SeekBarCallback {
        fun onTrackingStarted()
        fun onTrackingStopped()
    }

    private var aweme: Aweme? = null
    /**
     * Cached result of isLongVideo(), refreshed on first frame and cleared on feed update or
     * destroy; it decides whether the bar is shown and whether the progress loop keeps running.
     */
    private var isLongVideo = false
    /**
     * Wall-clock time of the last thumbnail request, used to allow at most one request per
     * thumbUpdateSampleTime.
     */
    private var lastThumbTime = 0L
    private var seekBarCallback: SeekBarCallback? = null
    private val rootView = LayoutInflater.from(context).inflate(R.layout.aos_feed_seek_bar, null, false)
    private val videoThumb: RoundImageView =
        rootView.findViewById(R.id.video_thumb)

    private val videoSeekBar: CustomizedUISeekBar =
        rootView.findViewById(R.id.video_seek_bar)

    private val videoSeekDuration: LinearLayout = rootView.findViewById(R.id.video_seek_duration)
    private val currentSeekVideoTime: TextView =
        rootView.findViewById(R.id.current_seek_video_time)

    private val durationDiagonal: ImageView = rootView.findViewById(R.id.seek_bar_time_diagonal)
    private val totalVideoTime: TextView = rootView.findViewById(R.id.total_video_time)
    private val handler = WeakMessageHandler(this)

    /**
     * Message what codes sent through handler; handleMsg dispatches on them.
     */
    private val timeOut = 1
    private val updateProgress = 2
    private val updateThumb = 3

    /**
     * Period of the progress loop and the minimum gap between thumbnail requests during a drag,
     * both in milliseconds.
     */
    private val progressUpdateTimeSpan = 250L
    private val thumbUpdateSampleTime = 100L

    private val player = feedPlayerHelper.sharedPlayer2
    /**
     * Total length in whole seconds, set in performOnRenderFirstFrame; it converts seek bar
     * progress into the current time label.
     */
    private var videoTotalDuration = 1
    /**
     * True between the start and stop of a user drag; thumbnail updates are requested and faded in
     * only while it holds.
     */
    private var mIsTrackingTouch = false

    /**
     * Whether the current aweme has usable thumbnail metadata, as decided by parseThumbInfo.
     */
    private var showThumb = false

    override fun onPageSelected(position: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /**
     * Hides the bar while the pager is dragged and brings it back on idle only for long videos, so
     * bars for short videos stay hidden.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager.SCROLL_STATE_IDLE -> {
                if (isLongVideo) {
                    ViewUtils2.show(videoSeekBar)
                }
            }
            ViewPager.SCROLL_STATE_DRAGGING -> {
                ViewUtils2.hide(videoSeekBar)
            }
        }
    }

    /**
     * Size read from the first thumbnail's JSON; it stays -1 until parsed and gives
     * resizeVideoThumb its aspect ratio.
     */
    private var mCurrentAwemeThumbWidth = -1
    private var mCurrentAwemeThumbHeight = -1

    /**
     * Undoes create: it clears the listeners and every pending handler message, so no progress,
     * thumb or timeout message runs after teardown. It then detaches rootView if it is attached.
     */
    fun destroy() {
        mIsTrackingTouch = false
        isLongVideo = false
        removeSeekBarChangeListener(seekBarListener)
        seekBarChangeListeners.clear()
        handler.removeCallbacksAndMessages(null)
        feedPlayerHelper.removeListener(statusListener)
        val viewGroup = rootView.parent as ViewGroup?
        if (viewGroup != null) {
            viewGroup.removeView(rootView)
        }
    }

    fun setFeedSeekBarCallback(callback: SeekBarCallback) {
        this.seekBarCallback = callback
    }

    /**
     * Internal listener added in create; the seek bar's stop-tracking event arrives here as
     * onSeekComplete.
     */
    private val seekBarListener = object : SeekBarController.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            performSeekbarOnProgressChanged(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            performSeekBarOnStartTrackingTouch()
        }

        override fun onSeekComplete(seekBar: SeekBar?, fromUser: Boolean) {
            performSeekBarOnStopTrackingTouch()
        }
    }

    private fun clearHandlerRunnable(id: Int) {
        handler.removeMessages(id)
    }

    /**
     * Maps the player position to the bar's 0–100 float scale, e.g. 30000 of 120000 ms gives 25f.
     */
    private fun durationToProgress() {
        val currentPosition = player.currentPosition
        val duration = player.duration
        videoSeekBar.setProgress(currentPosition * 1f / duration * 100)
    }

    private val interpolator: ElasticInterpolator by lazy { ElasticInterpolator(4f) }

    /**
     * Inverse of durationToProgress: playerProgress is a percentage, so 25f of a 120000 ms video
     * gives 30000 ms.
     */
    private fun getCurrentPositionBySeekBarProgress() =
        videoSeekBar.playerProgress!! / 100f * player.duration

    /**
     * Needs both the article filter and a duration of at least 30000 ms, so the player must
     * already know the duration when this is called.
     */
    private fun isLongVideo() = ArticleFilter.isLongVideo(aweme) && player.duration >= 30 * 1000

    /**
     * 读取首个缩略图的宽高，图片地址不为空且宽高均大于0时返回true
     */
    private fun parseThumbInfo(aweme: Aweme?): Boolean {
        var canProgressThumbShow = false
        // An empty list returns false; a null list skips the block below and also yields false.
        if (aweme?.video?.videoThumbs?.size == 0) return false
        aweme?.video?.videoThumbs?.get(0)?.toString()?.let { jsonString ->
            try {
                val thumb = JSONObject(jsonString)
                if (!TextUtils.isEmpty(thumb.getString("img_url"))) {
                    mCurrentAwemeThumbWidth = thumb.getInt("img_x_size")
                    mCurrentAwemeThumbHeight = thumb.getInt("img_y_size")
                    canProgressThumbShow = (mCurrentAwemeThumbWidth > 0) && (mCurrentAwemeThumbHeight > 0)
                }
            } catch (e: Exception) {
            }
        }

        return canProgressThumbShow
    }

    /**
     * With a thumbnail the view is resized and the time text shrinks to 16dp with a smaller
     * divider; without one, the text is 24dp with a larger divider.
     */
    private fun parseThumbInfoAndAdjustUI(aweme: Aweme?) {
        showThumb = parseThumbInfo(aweme)
        if (showThumb) {
            resizeVideoThumb()
            currentSeekVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            totalVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            durationDiagonal.layoutParams?.run {
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, Resources.getSystem().displayMetrics).toInt()
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics).toInt()
            }
        } else {
            currentSeekVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            totalVideoTime.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
            durationDiagonal.layoutParams?.run {
                width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()
                height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f, Resources.getSystem().displayMetrics).toInt()
            }
        }
    }

    /**
     * Fan-out target for the seek bar's events, filled by addSeekBarChangeListener; create wires
     * the seek bar to iterate over it.
     */
    private val seekBarChangeListeners = mutableListOf<SeekBarController.OnSeekBarChangeListener>()

    /**
     * Only the first-frame event is handled; that is the point at which the player's duration is
     * read.
     */
    private val statusListener = object : PlayStatusListener {

        override fun onPlayPrepare(vid: String?) {
        }

        override fun onPlaying() {
        }

        override fun onPaused() {
        }

        override fun onBuffering(vid: String?, isBuffering: Boolean) {
        }

        override fun onBufferedPercent(vid: String?, bufferMS: Long, percent: Int) {
        }

        override fun onRenderFirstFrame(id: String?, vid: String?) {
            performOnRenderFirstFrame()
        }

        override fun onPlayCompleted(vid: String?, playerStatusInfo: PlayerStatusInfo) {
        }

        override fun onPlayFailed(vid: String?, error: Int, msg: String?) {
        }
    }

    /**
     * Runs for each video once frames render. For example, a 125400 ms duration gives
     * videoTotalDuration 125 s. The progress loop also starts here.
     */
    private fun performOnRenderFirstFrame() {
        isLongVideo = isLongVideo()
        if (isLongVideo) {
            ViewUtils2.show(videoSeekBar)
            videoTotalDuration = (player.duration * 1f / 1000).toInt()
            totalVideoTime.text = TimeFormatHolder.instance.formatDuration(videoTotalDuration)
            postSeekBarAction(SeekBarState.Action.VIDEO_CHANGE)
            postProgressRunnable()
        }
    }

    /**
     * Stops the progress loop and any pending timeout, so the polled position cannot overwrite the
     * user's drag. It then fades the time label in from alpha 0 with the elastic interpolator.
     */
    private fun performSeekBarOnStartTrackingTouch() {
        mIsTrackingTouch = true
        clearHandlerRunnable(timeOut)
        seekBarCallback?.onTrackingStarted()
        postSeekBarAction(SeekBarState.Action.DRAG)
        clearHandlerRunnable(updateProgress)
        videoSeekDuration.alpha = 0f
        videoSeekDuration.translationX = 0f
        videoSeekDuration.visibility = View.VISIBLE
        videoSeekDuration.animate().alpha(1f).setDuration(400).setInterpolator(interpolator).start()
        // Thumbnail loading starts only when the metadata showed that thumbnails exist.
        if (showThumb) {
            player.startLoadThumbs()
        }
    }

    /**
     * Incoming progress is on a 0–10000 scale: 5000 becomes 50f on the bar and, for a 120 s video,
     * a label of 60 s.
     */
    private fun performSeekbarOnProgressChanged(progress: Int) {
        videoSeekBar.setProgress(progress / 100f)
        currentSeekVideoTime.text = TimeFormatHolder.instance.formatDuration((progress * 1f / 10000 * videoTotalDuration).toInt())
        postThumbUpdateRunnable()
    }

    /**
     * Seeks to the released position before restarting the loop, so the next poll reads the new
     * position; a paused player is switched back to the playing state.
     */
    private fun performSeekBarOnStopTrackingTouch() {
        mIsTrackingTouch = false
        seekBarCallback?.onTrackingStopped()
        postSeekBarAction(SeekBarState.Action.RELEASE)
        progressToDuration()
        postProgressRunnable()
        postTimeOutRunnable()
        ViewUtils2.fadeOut(videoSeekDuration)
        ViewUtils2.fadeOut(videoThumb)
        if (feedPlayerHelper.sharedPlayer2.getPlayState() == PlayState.STATE_PAUSE) {
            feedPlayerHelper.stateSource.value = FeedPlayerHelper.FeedState.PlayingState
        }
    }

    /**
     * Each updateProgress message calls this again, forming a loop that ends once isLongVideo is
     * false or the messages are removed.
     */
    private fun postProgressRunnable() {
        if (!isLongVideo) return
        handler.sendEmptyMessageDelayed(updateProgress, progressUpdateTimeSpan)
    }

    private fun postSeekBarAction(action: SeekBarState.Action) {
        videoSeekBar.handleAction(action)
    }

    /**
     * Drops requests that come closer than 100 ms apart: events at 0, 50 and 120 ms send messages
     * only at 0 and 120.
     */
    private fun postThumbUpdateRunnable() {
        if (showThumb && mIsTrackingTouch) {
            val now = System.currentTimeMillis()
            if (now - lastThumbTime > thumbUpdateSampleTime) {
                lastThumbTime = now
                handler.sendEmptyMessage(updateThumb)
            }
        }
    }

    /**
     * After 3000 ms, handleMsg sends the TIMEOUT action to the bar; starting a new drag removes
     * this message first.
     */
    private fun postTimeOutRunnable() {
        handler.sendEmptyMessageDelayed(timeOut, 3000)
    }

    private fun progressToDuration() {
        val progress = getCurrentPositionBySeekBarProgress()
        player.seekTo(progress.toLong())
    }

    /**
     * 按缩略图宽高比调整videoThumb的大小：宽度固定，高度按比例计算并限制在上下限之内
     */
    private fun resizeVideoThumb() {
        // A height/width ratio above 0.75 takes the first branch: 1280/720 ≈ 1.78 gives 88dp wide
        // by about 156dp, which is capped to 140dp. Otherwise 720/1280 = 0.5625 gives 141dp wide
        // by about 79dp, with a 78dp floor.
        videoThumb.apply {
            var thumbWidth: Int
            var thumbHeight: Int
            val isVerticalVideo = mCurrentAwemeThumbHeight / (mCurrentAwemeThumbWidth * 1f) > 0.75f
            val type = if (isVerticalVideo) {
                thumbWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, Resources.getSystem().displayMetrics).toInt()
                thumbHeight =
                    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88f, Resources.getSystem().displayMetrics).toInt() * (mCurrentAwemeThumbHeight / (mCurrentAwemeThumbWidth * 1f)))
                        .toInt()
                val maxThumbHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, Resources.getSystem().displayMetrics).toInt()
                if (thumbHeight > maxThumbHeight) {
                    thumbHeight = maxThumbHeight
                }
                ImageView.ScaleType.CENTER_CROP
            } else {
                thumbWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141f, Resources.getSystem().displayMetrics).toInt()
                thumbHeight =
                    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140f, Resources.getSystem().displayMetrics).toInt() * (mCurrentAwemeThumbHeight / (mCurrentAwemeThumbWidth * 1f)))
                        .toInt()
                val minThumbHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78f, Resources.getSystem().displayMetrics).toInt()
                if (thumbHeight < minThumbHeight) {
                    thumbHeight = minThumbHeight
                }
                ImageView.ScaleType.FIT_CENTER
            }

            layoutParams.run {
                // Padding is added so the image area itself matches the computed size.
                width = thumbWidth + (paddingLeft + paddingRight)
                height = thumbHeight + (paddingTop + paddingBottom)
            }

            scaleType = type

            // Clears the previous video's image until a new thumbnail is fetched.
            setImageDrawable(null)
        }
    }

    override fun addSeekBarChangeListener(listener: SeekBarController.OnSeekBarChangeListener) {
        seekBarChangeListeners.add(listener)
    }

    override fun removeSeekBarChangeListener(listener: SeekBarController.OnSeekBarChangeListener) {
        seekBarChangeListeners.remove(listener)
    }

    /**
     * Must run before drag events are expected: it registers for player status and routes the seek
     * bar's callbacks to each registered listener in insertion order.
     */
    fun create() {
        feedPlayerHelper.addListener(statusListener)
        addSeekBarChangeListener(seekBarListener)
        videoSeekBar.setOnSeekBarChangeListener(object :
            NoAnchorSeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBarChangeListeners.forEach { it.onProgressChanged(seekBar, progress, fromUser) }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                seekBarChangeListeners.forEach { it.onStartTrackingTouch(seekBar) }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?, fromUser: Boolean) {
                seekBarChangeListeners.forEach { it.onSeekComplete(seekBar, fromUser) }
            }
        })
    }

    /**
     * 更新当前aweme：重置进度并隐藏进度条，是否显示由[performOnRenderFirstFrame]决定
     */
    fun onFeedUpdate(aweme: Aweme?) {
        // A null aweme is ignored and leaves all state unchanged. Removing all handler messages
        // stops the previous video's progress loop and timeout.
        aweme?.let {
            this.aweme = it
            isLongVideo = false
            handler.removeCallbacksAndMessages(null)
            videoSeekBar.setProgress(0f)
            ViewUtils2.hide(videoSeekBar)
            postSeekBarAction(SeekBarState.Action.FREEZE)
            parseThumbInfoAndAdjustUI(aweme)
        }
    }

    /**
     * Runs on the handler's thread; updateThumb fetches the thumbnail on the IO pool and posts the
     * bitmap back through videoThumb.
     */
    override fun handleMsg(msg: Message?) {
        when (msg?.what) {
            timeOut -> videoSeekBar.handleAction(SeekBarState.Action.TIMEOUT)
            updateProgress -> {
                durationToProgress()
                postProgressRunnable()
            }
            updateThumb -> {
                AoPool.executeIO {
                    // The position is computed when the IO task runs, so it reflects the bar's
                    // value at that moment rather than when the message was sent.
                    val progressThumb = player.getProgressThumb(getCurrentPositionBySeekBarProgress().toLong())
                    if (progressThumb != null) {
                        videoThumb.post {
                            videoThumb.setImageBitmap(progressThumb)
                            // The bitmap is always set, but a hidden view is faded in only if the
                            // drag is still active and thumbnails are enabled.
                            if (mIsTrackingTouch && showThumb) {
                                // 缩略图未显示时淡入
                                if (!ViewUtils2.isVisible(videoThumb)) {
                                    videoThumb.alpha = 0f
                                    videoThumb.visibility = View.VISIBLE
                                    videoThumb.animate().alpha(1f).setDuration(400).setInterpolator(interpolator).start()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Attaches only once; while rootView already has a parent, later calls return here and new
     * margins are not applied.
     */
    fun layout(parent: ViewGroup, bottomMargin: Int) {
        if (rootView.parent != null) return
        // The thumbnail and the time label sit above the bar, using dimension offsets added to the
        // same bottomMargin.
        parent.addView(rootView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (videoSeekBar.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin
        (videoThumb.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin + rootView.resources.getDimensionPixelOffset(R.dimen.aos_feed_bar_thumb_2_bar_distance)
        (videoSeekDuration.layoutParams as FrameLayout.LayoutParams).bottomMargin = bottomMargin + rootView.resources.getDimensionPixelOffset(R.dimen.aos_feed_bar_duration_2_bar_distance)
        rootView.requestLayout()
        val installer = SeekBarTouchDelegateInstaller.INSTANCE
        // Receives the bar and the same bottomMargin that placed it, so the touch delegate matches
        // the bar's final position.
        installer.installTouchDelegate(SeekBarRectHolder(videoSeekBar), bottomMargin)
    }
}
