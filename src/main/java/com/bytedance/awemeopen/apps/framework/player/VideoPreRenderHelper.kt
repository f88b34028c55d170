/*
 * Chooses a queued nearby video request and asks the shared player to pre-render it onto that
 * request's surface while the user pages through a ViewPager. addPreRenderData keeps at most three
 * candidates in a deque ordered by sceneType. The page callbacks record the current page and the
 * drag direction, which decides whether the head or the tail of the deque is used. Pre-rendering
 * starts on a drag, on scroll idle, at high buffering, or when a surface arrives after a first
 * frame.
 */
package com.bytedance.awemeopen.apps.framework.player

import androidx.viewpager.widget.ViewPager
import com.bytedance.awemeopen.SurfacePlayRequest
import com.bytedance.awemeopen.infra.base.log.AoLogger
import com.bytedance.awemeopen.infra.base.player.AoVideoView
import com.bytedance.awemeopen.infra.base.player.IAoPlayer
import com.bytedance.awemeopen.infra.base.player.PlayStatusListener
import com.bytedance.awemeopen.infra.base.player.PlayerStatusInfo
import java.util.LinkedList

class VideoPreRenderHelper(private val player: IAoPlayer) : ViewPager.OnPageChangeListener,
    PlayStatusListener {

    companion object {
        /**
         * Deque capacity: adding a fourth entry evicts the one at the opposite end from where the
         * new entry went.
         */
        private const val MAX_SIZE = 3
        private const val DEFAULT_PRERENDER_BUFFER_PERCENT = 90
        private const val TAG = "PRERENDER_HELPER"
    }

    /**
     * Toggled by couldVideoPreRender and couldNotVideoPreRender; while false, canPreRender rejects
     * every candidate.
     */
    private var isVisible = false

    private val preRenderDataQueue = LinkedList<SurfacePlayRequest>()

    /**
     * True when the latest drag went toward a lower position, so getPreRenderData takes the deque
     * head instead of the tail.
     */
    private var isLastScrollUp = false
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    private var curPosition = 0
    /**
     * sceneType of the previously added request; the starting value of -1 sends the first add to
     * the tail.
     */
    private var lastIndex = -1
    /**
     * Set after a first frame renders outside a drag, so the next surface callback pre-renders at
     * once; that callback then clears it.
     */
    private var onRenderStart = false

    fun couldVideoPreRender() {
        isVisible = true
    }

    fun couldNotVideoPreRender() {
        isVisible = false
    }

    private fun isPageVisible(): Boolean = isVisible

    fun addPreRenderData(preRenderData: SurfacePlayRequest) {
        val videoView = preRenderData.player
        if (videoView is AoVideoView) {
            // The surface arrives through a callback, so the request can sit in the deque with a
            // null surface, which canPreRender rejects until it is filled.
            videoView.getVideoPreRenderSurface {
                if (it == null) {
                    return@getVideoPreRenderSurface
                }
                preRenderData.surface = it
                if (onRenderStart && !preRenderVideoIsPlaying(preRenderData)) {
                    player.preRender(it, preRenderData.request)
                }
                onRenderStart = false
            }
        }
        doAddPreRenderData(preRenderData, preRenderData.sceneType)
        lastIndex = preRenderData.sceneType
    }

    private fun doAddPreRenderData(preRenderData: SurfacePlayRequest, sceneType: Int) {
        if (shouldAddOnHead(sceneType)) {
            // Only the current end is compared, so an equal request deeper in the deque can be
            // added a second time.
            if (preRenderDataQueue.firstOrNull() == preRenderData) return
            preRenderDataQueue.addFirst(preRenderData)
            if (preRenderDataQueue.size > MAX_SIZE) {
                preRenderDataQueue.removeLast()
            }
        } else {
            if (preRenderDataQueue.lastOrNull() == preRenderData) return
            preRenderDataQueue.addLast(preRenderData)
            if (preRenderDataQueue.size > MAX_SIZE) {
                preRenderDataQueue.removeFirst()
            }
        }
    }


    /**
     * Example: after a request with sceneType 5, one with sceneType 3 goes to the head and one
     * with 7 goes to the tail; sceneType 0 always goes to the tail.
     */
    private fun shouldAddOnHead(sceneType: Int): Boolean = lastIndex > sceneType && sceneType != 0

    fun destroy() {
        preRenderDataQueue.clear()
    }

    private fun getPreRenderData(): SurfacePlayRequest? {
        return if (isLastScrollUp) {
            preRenderDataQueue.firstOrNull()
        } else {
            preRenderDataQueue.lastOrNull()
        }
    }

    private fun isScrolling() = scrollState == ViewPager.SCROLL_STATE_DRAGGING

    private fun preRenderVideoIsPlaying(request: SurfacePlayRequest) =
        player.playId() == request.request.playId

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        if (state != ViewPager.SCROLL_STATE_IDLE) {
            return
        }
        val preRenderData = getPreRenderData()
        if (!canPreRender(preRenderData)) {
            return
        }
        player.preRender(preRenderData!!.surface ?: throw NullPointerException(), preRenderData.request)
    }

    private fun canPreRender(preRenderData: SurfacePlayRequest?): Boolean {
        if (!isPageVisible()) return false.apply { AoLogger.d(TAG, "page is invisible") }
        if (preRenderData == null) return false.apply { AoLogger.d(TAG, "preRenderData is null") }
        val surface = preRenderData.surface
        if (surface == null) return false.apply { AoLogger.d(TAG, "surface is null") }
        if (!surface.isValid) return false.apply { AoLogger.d(TAG, "surface is invalid") }
        // Skips the request the player is already playing, matched by playId.
        if (preRenderVideoIsPlaying(preRenderData)) {
            return false.apply {
                AoLogger.d(TAG, "current video is playing, can not prerender")
            }
        }
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (scrollState != ViewPager.SCROLL_STATE_DRAGGING) {
            return
        }
        // Only positions at or below curPosition get through: with curPosition 4, a drag toward
        // page 5 reports 4 and clears isLastScrollUp, and a drag toward page 3 reports 3 and sets
        // it.
        if (position != curPosition && position >= curPosition) {
            return
        }
        isLastScrollUp = position != curPosition
        val preRenderData = getPreRenderData()
        if (!canPreRender(preRenderData)) {
            return
        }
        player.preRender(preRenderData!!.surface ?: throw NullPointerException(), preRenderData.request)
    }

    override fun onPageSelected(position: Int) {
        curPosition = position
    }

    override fun onRenderFirstFrame(playId: String?, mediaUrl: String?) {
        // isScrolling counts only dragging, so a first frame during settling still sets
        // onRenderStart.
        if (isScrolling()) return
        onRenderStart = true
    }

    override fun onPlayPrepare(playId: String?) {
    }

    override fun onBuffering(playId: String?, isBuffering: Boolean) {
    }

    override fun onPlaying() {
    }

    override fun onPaused() {
    }

    override fun onBufferedPercent(playId: String?, startTime: Long, percent: Int) {
        val preRenderData = getPreRenderData()
        if (!canPreRender(preRenderData) || isScrolling()) return
        // Runs on every buffer update at or above 90 percent, so preRender can be requested more
        // than once for the same candidate.
        if (percent >= DEFAULT_PRERENDER_BUFFER_PERCENT) {
            player.preRender(preRenderData!!.surface ?: throw NullPointerException(), preRenderData.request)
        }
    }

    override fun onPlayCompleted(playId: String?, statusInfo: PlayerStatusInfo) {
    }

    override fun onPlayFailed(playId: String?, errCode: Int, errDesc: String?) {
    }

}
