/*
 * Stacks two full-size children in a FrameLayout: the video view, then the cover image added after
 * it, so the cover draws on top. Both are open as fields and getters. setForegroundUrl passes the
 * URL list to the cover's remote load.
 */
package com.bytedance.awemeopen.apps.framework.player

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.player.AoVideoView

/**
 * A feed item's video area (R.id.item_feeditem_videoview): the video view, with the cover image
 * over it until the first frame renders.
 */
class FullVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val contentView = AoVideoView(context, null)

    @JvmField
    val coverView = AoImageView(context)

    /**
     * Another name for coverView, not a separate view.
     */
    val foregroundImageView: AoImageView
        get() = coverView

    init {
        addView(contentView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(coverView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getVideoView(): AoVideoView = contentView

    fun setForegroundUrl(urlList: List<String>) {
        coverView.loadRemote(urlList)
    }
}
