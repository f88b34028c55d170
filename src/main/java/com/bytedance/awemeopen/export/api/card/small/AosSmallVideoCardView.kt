/*
 * Provides the small video card as an AosVideoCardHost, and the card returns itself as its card
 * view. The cover, title, bottom shadow and info layout are looked up by id on each access. The
 * cover is loaded from a config through the same option-building steps as the middle card.
 */
package com.bytedance.awemeopen.export.api.card.small

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.AosVideoCardHost
import com.bytedance.awemeopen.export.api.card.small.config.AosSmallVideoCardCoverConfig
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions

/**
 * small video card view
 */
class AosSmallVideoCardView(context: Context) : RelativeLayout(context), AosVideoCardHost {
    private val videoCoverId = R.id.aos_card_small_video_cover
    private val bottomShadowId = R.id.aos_card_small_bottom_shadow
    private val videoInfoId = R.id.aos_card_small_info_layout
    private val videoTitleId = R.id.aos_card_small_video_title

    override fun getCardView(): View {
        return this
    }

    override fun getVideoCoverView(): ImageView =
        findViewById(videoCoverId)

    val bottomShadowView: ImageView
        get() = findViewById(bottomShadowId)

    override fun getVideoTitleView(): TextView =
        findViewById(videoTitleId)

    val videoInfoLayout: View
        get() = findViewById(videoInfoId)


    fun setImageCoverUrl(coverConfig: AosSmallVideoCardCoverConfig) {
        // Needs the cover view to be an AoImageView, or the cast throws a ClassCastException.
        loadCoverImage(getVideoCoverView() as AoImageView, coverConfig)
    }

    fun loadCoverImage(
        imageView: AoImageView,
        coverConfig: AosSmallVideoCardCoverConfig
    ) {
        // Writes an empty list back into the config when urlList is null, so the options are never
        // built from a null list on this path.
        if (coverConfig.urlList == null) {
            coverConfig.urlList = emptyList()
        }
        val options = AoLoadImageOptions(coverConfig.urlList)
        options.placeHolder(coverConfig.placeholderDrawable)
        options.scaleType(coverConfig.scaleType)
        options.resize(coverConfig.targetWidth, coverConfig.targetHeight)
        options.borderWidth(coverConfig.borderWidth)
        options.borderColor(coverConfig.borderColor)
        // The corner radius is passed as a float; for example, 12 becomes 12.0f.
        options.roundCorner(coverConfig.roundedCornerRadius.toFloat())
        imageView.loadImage(options)
    }

}
