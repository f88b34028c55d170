/*
 * Binds content and styling onto a middle-size video card that returns itself as its card view.
 * Its getters look up child views by resource id on every call. setBottomInfo styles the author,
 * comment-count and publish-time labels, spaces them with margins and sets the row's bottom
 * margin. setImageCoverUrl turns a cover config into image-loading options for the cover view. The
 * card must already contain these child views, because each lookup result is used without a null
 * check.
 */
package com.bytedance.awemeopen.export.api.card.middle

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.VideoCardView
import com.bytedance.awemeopen.export.api.card.middle.config.AosMiddleVideoCardBottomInfoConfig
import com.bytedance.awemeopen.export.api.card.middle.config.AosMiddleVideoCardCoverConfig
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.infra.base.image.AoLoadImageOptions

/**
 * middle video card view
 */
class AosMiddleVideoCardView(context: Context) : RelativeLayout(context), VideoCardView {
    private val videoTitleId = R.id.aos_card_middle_video_title
    private val videoCoverId = R.id.aos_card_middle_video_cover
    private val videoDurationId = R.id.aos_card_middle_video_duration
    private val authorNameId = R.id.aos_card_middle_video_author_name
    private val commentCountId = R.id.aos_card_middle_video_comment_count
    private val publishTimeId = R.id.aos_card_middle_video_publish_time

    override fun getCardView(): View {
        return this
    }

    /**
     * Each call repeats findViewById, and the result is not cached.
     */
    override fun getVideoCoverView(): ImageView =
        findViewById(videoCoverId)
    override fun getVideoTitleView(): TextView =
        findViewById(videoTitleId)

    val videoDurationView: TextView
        get() = findViewById(videoDurationId)

    val xView: ImageView
        get() = findViewById(R.id.aos_card_middle_video_close_btn)


    /**
     * Each label goes through styleTextView, so a label with a null or empty string is hidden. The
     * margin casts require the labels' layout params to be MarginLayoutParams, or a
     * ClassCastException is thrown. The publish-time label gets no right margin, unlike the two
     * labels before it.
     */
    fun setBottomInfo(bottomInfoConfig: AosMiddleVideoCardBottomInfoConfig) {
        val authorNameView = findViewById<TextView>(authorNameId)
        val commentCountView = findViewById<TextView>(commentCountId)
        val publishTimeView = findViewById<TextView>(publishTimeId)

        styleTextView(
            authorNameView,
            bottomInfoConfig.authorNameStr,
            bottomInfoConfig.textSize,
            bottomInfoConfig.textColor
        )
        (authorNameView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            bottomInfoConfig.itemSpanMargin


        styleTextView(
            commentCountView,
            bottomInfoConfig.commentCountStr,
            bottomInfoConfig.textSize,
            bottomInfoConfig.textColor
        )
        (commentCountView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
            bottomInfoConfig.itemSpanMargin

        styleTextView(
            publishTimeView,
            bottomInfoConfig.publishTimeStr,
            bottomInfoConfig.textSize,
            bottomInfoConfig.textColor
        )

        val bottomInfoLayout = findViewById<LinearLayout>(R.id.aos_card_middle_video_bottom_info)
        (bottomInfoLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
            bottomInfoConfig.marginBottom
    }

    fun setImageCoverUrl(coverConfig: AosMiddleVideoCardCoverConfig) {
        // The cast requires the cover view in the layout to be an AoImageView; any other ImageView
        // fails with a ClassCastException.
        loadCoverImage(getVideoCoverView() as AoImageView, coverConfig)
    }

    fun loadCoverImage(
        imageView: AoImageView,
        coverConfig: AosMiddleVideoCardCoverConfig
    ) {
        // A null urlList is replaced in the config object itself, so the caller's config holds an
        // empty list after this call.
        if (coverConfig.urlList == null) {
            coverConfig.urlList = emptyList()
        }
        val options = AoLoadImageOptions(coverConfig.urlList)
        options.placeHolder(coverConfig.placeholderDrawable)
        options.scaleType(coverConfig.scaleType)
        options.resize(coverConfig.targetWidth, coverConfig.targetHeight)
        options.borderWidth(coverConfig.borderWidth)
        options.borderColor(coverConfig.borderColor)
        // The integer radius is converted for roundCorner; for example, 8 becomes 8.0f.
        options.roundCorner(coverConfig.roundedCornerRadius.toFloat())
        imageView.loadImage(options)
    }


    /**
     * Forces a single line that ends in an ellipsis, drops font padding and resets line spacing to
     * an extra of 0 and a multiplier of 1. textSize goes to TextView.textSize, which is in scaled
     * pixels, so 14 means 14sp.
     */
    fun styleTextView(
        textView: TextView,
        text: String?,
        textSize: Int,
        textColor: Int
    ) {
        textView.text = text
        textView.textSize = textSize.toFloat()
        textView.setTextColor(textColor)
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        textView.includeFontPadding = false
        textView.setLineSpacing(0f, 1f)
        // Visibility is set in both branches, so a view that was hidden reappears when it is
        // reused with non-empty text.
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
        }
    }

}
