/*
 * Adapts a plugin-supplied VideoPlayer to the IAoPlayer interface. Before any PlayRequest is
 * handed to the plugin, PlayRequestConverter turns it into the plugin's item type. Each instance
 * creates its own player from the AoPlayerService plugin, using ReportParams whose title is the
 * environment channel. Pause, resume, stop, reset and release forward to the plugin and then
 * record the matching PlayState, so getPlayState reports the last call made through this wrapper,
 * not status reported by the plugin. Pre-rendering binds a surface only when the video_prerender
 * setting turns it on.
 */
package com.bytedance.awemeopen.infra.base.player

import android.graphics.Bitmap
import android.view.Surface
import android.widget.FrameLayout
import com.bytedance.awemeopen.ItemBatch
import com.bytedance.awemeopen.PlayRequestConverter
import com.bytedance.awemeopen.PlayStatusForwarder
import com.bytedance.awemeopen.PluginManager
import com.bytedance.awemeopen.ReportParams
import com.bytedance.awemeopen.VideoPlayer
import com.bytedance.awemeopen.infra.base.debug.AoDebug
import com.bytedance.awemeopen.infra.base.env.AoEnv
import com.bytedance.awemeopen.infra.base.settings.AoSettings
import com.bytedance.awemeopen.servicesapi.player.AoPlayerService

class AoDefaultPlayer:IAoPlayer {


    /**
     * Built at construction, so the plugin lookup and configFactory run once for each new
     * instance. The cast throws if the registered plugin is not an AoPlayerService.
     */
    private val player: VideoPlayer =
        (PluginManager.getInstance().getPlugin(AoPlayerService::class.java) as AoPlayerService).createPlayer(
            configFactory.create()
        )

    /**
     * Starts at STATE_RESET and changes only through this class's lifecycle methods; seekTo,
     * prepare and preload leave it as it is.
     */
    @JvmField var playState: PlayState = PlayState.STATE_RESET

    // Pre-rendering is enabled through the "video_prerender" setting
    private val isPreRender by lazy {
        // Evaluated once, on the first preRender call. A missing setting and a missing
        // is_prerender key both give false, and this instance does not see later changes to the
        // setting.
        val setting = AoSettings.getSetting("video_prerender")
        if (setting != null) {
            setting.optBoolean("is_prerender", false)
        } else {
            false
        }
    }


    override fun pause() {
        player.pause()
        playState = PlayState.STATE_PAUSE
    }

    override fun playId(): String {
        return player.playerId
    }

    override fun preRender(surface: Surface, request: PlayRequest) {
        if (isPreRender) {
            player.bindSurface(surface, PlayRequestConverter.instance.convert(request));
        }
    }

    override fun release() {
        player.release()
        playState = PlayState.STATE_RELEASE
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun getDuration(): Long {
        return player.duration
    }

    override fun getProgressThumb(position: Long): Bitmap {
        return player.getProgressThumb(position)
    }

    override fun stop() {
        player.stop()
        playState = PlayState.STATE_STOP
    }

    override fun prepare(request: PlayRequest) {
        player.setVideoModel(PlayRequestConverter.instance.convert(request))
    }

    override fun resume() {
        player.resume()
        playState = PlayState.STATE_START
    }

    override fun getCurrentPosition(): Long {
        return player.currentPosition;

    }

    override fun getPlayState(): PlayState {
        return playState
    }

    override fun getPlayerType(): String {
        return player.playerType
    }

    override fun preload(preloadList: List<PlayRequest>, force: Boolean, tag: String?) {
        // Requests are converted one by one in list order. An empty list still reaches the plugin
        // as an empty batch.
        val itemBatch = ArrayList<ItemBatch>()
        for (r: PlayRequest in preloadList) {
            itemBatch.add(PlayRequestConverter.instance.convert(r))
        }
        // A null tag falls back to "ao_simplayer".
        player.preload(itemBatch, force, tag ?: "ao_simplayer")
    }

    override fun reset() {
        player.reset()
        playState = PlayState.STATE_RESET
    }

    override fun setPlayStatusListener(listener: PlayStatusListener?) {
        // Passing null detaches the plugin listener. Otherwise the forwarder receives this wrapper
        // together with the caller's listener.
        player.setPlayerListener(if (listener == null) null else PlayStatusForwarder(this,listener))
    }

    override fun setRenderTarget(videoSurface: Surface?) {
        player.setRenderTarget(videoSurface)
    }

    override fun setVideoLayout(layout: FrameLayout?) {
        player.setVideoLayout(layout)
    }

    override fun startLoadThumbs() {
        player.startLoadThumbs()
    }

    companion object configFactory {
        fun create(): ReportParams {
            val params = ReportParams()
            AoDebug.isDebug()
            val s = AoEnv.channel
            params.title = s
            return params
        }
    }
}
