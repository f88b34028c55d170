/*
 * A video controller with no layout of its own that plays on mobile networks without showing a
 * warning.
 */
package com.alrafen.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.controller.BaseVideoController

/**
 * 仿抖音播放控制器：没有自己的布局，界面由加入的 [TikTokView] 提供；移动网络下不提示，直接播放。
 */
class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int = 0

    override fun showNetWarning(): Boolean = false
}
