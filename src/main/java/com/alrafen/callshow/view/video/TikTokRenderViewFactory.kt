/*
 * Supplies the player with a TextureView render view scaled center-crop, so the video fills the
 * view and any overflowing edges are cut off.
 */
package com.alrafen.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/**
 * 竖屏视频铺满画面（裁剪居中）的 TextureView 渲染。
 */
class TikTokRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView =
        TextureRenderView(context).apply { setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP) }

    companion object {
        /**
         * JvmStatic lets Java callers write TikTokRenderViewFactory.create().
         */
        @JvmStatic
        fun create(): TikTokRenderViewFactory = TikTokRenderViewFactory()
    }
}
