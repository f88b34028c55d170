/*
 * An overlay on the player that shows a thumbnail until playback starts and a play button while
 * paused. Once attach supplies a ControlWrapper, taps on the view toggle play and pause through
 * it, and taps before that do nothing. The player pushes play states into onPlayStateChanged,
 * which sets the two images' visibility; the other callbacks are left empty.
 */
package com.alrafen.callshow.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView

import com.alrafen.news.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

/**
 * 短视频页面的控制层：封面图盖住未开始的视频，点击切换播放/暂停，暂停时显示播放按钮。
 */
class TikTokView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), IControlComponent {

    private val thumb: ImageView
    private val playBtn: ImageView
    private var controlWrapper: ControlWrapper? = null

    init {
        // Attaching to root puts the layout's views inside this FrameLayout, so the findViewById
        // calls that follow find them.
        LayoutInflater.from(context).inflate(R.layout.layout_tiktok_controller, this, true)
        thumb = findViewById(R.id.iv_thumbnail)
        playBtn = findViewById(R.id.iv_play)
        setOnClickListener { controlWrapper?.togglePlay() }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}

    override fun onPlayStateChanged(playState: Int) {
        // Any state not listed leaves both images as they were.
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PREPARING -> {
                thumb.visibility = VISIBLE
                playBtn.visibility = GONE
            }
            VideoView.STATE_PLAYING -> {
                thumb.visibility = GONE
                playBtn.visibility = GONE
            }
            // Hiding the thumbnail on pause keeps the paused frame visible beneath the play
            // button.
            VideoView.STATE_PAUSED -> {
                thumb.visibility = GONE
                playBtn.visibility = VISIBLE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}

    override fun setProgress(duration: Int, position: Int) {}

    override fun onLockStateChanged(isLocked: Boolean) {}
}
