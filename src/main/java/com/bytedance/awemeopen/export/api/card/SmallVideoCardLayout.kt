/*
 * Builds the small video card's view tree in code from an AosSmallVideoCardConfig. The cover is
 * sized to config.width by config.height. Further layers are stacked on it: a logo, a gradient
 * shadow over its lower fifth and a title block aligned to its bottom. Children are added in that
 * order, so each later one is drawn above the ones before it.
 */
package com.bytedance.awemeopen.export.api.card

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.export.api.card.small.AosSmallVideoCardView
import com.bytedance.awemeopen.export.api.card.small.config.AosSmallVideoCardConfig
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

class SmallVideoCardLayout(
    private val config: AosSmallVideoCardConfig,
    context: Context
) : IWrittenLayout(context) {

    override fun createView(): AosSmallVideoCardView {
        return AosSmallVideoCardView(config.context).apply {

            // root
            layoutParams = matchParentParams()
            val rs = GradientDrawable()
            rs.shape = GradientDrawable.RECTANGLE
            rs.setColor(config.backgroundColor)
            // The card background reuses the cover's corner radius, and the bottom shadow uses it
            // too, so the shapes' corners follow the same radius.
            rs.cornerRadius = config.coverConfig.roundedCornerRadius.toFloat()
            background = rs

            // cover
            val cover = AoImageView(context)
            val coverParams = matchParentParams()
            // The width and height are set explicitly from the config. Later children copy these
            // sizes or align to this cover's id.
            coverParams.width = config.width
            addChild(
                cover,
                coverParams.withHeight(config.height)
            ) {
                id = R.id.aos_card_small_video_cover
                this@apply.loadCoverImage(this, config.coverConfig)
            }

            // douyin logo
            addChild(
                ImageView(context),
                relativeWrapContent {
                    alignParentTop()
                    alignParentLeft()
                    margins(dp(8), dp(8), 0, 0)
                }
            ) {
                setImageResource(R.drawable.aos_small_video_card_douyin_tag)
            }

            // bottom shadow over the lower fifth of the cover
            addChild(
                ImageView(context),
                relativeWrapContent {
                    width = config.width
                    // The shadow is 20% of the card height, truncated by toInt. For example, a
                    // height of 401 gives 80.2, which becomes 80px.
                    withHeight((config.height * 0.2).toInt())
                    alignBottom(R.id.aos_card_small_video_cover)
                }
            ) {
                id = R.id.aos_card_small_bottom_shadow
                val colors = intArrayOf(config.coverConfig.bottomShadowStartColor, Color.TRANSPARENT)
                val bottomShadow = GradientDrawable()
                bottomShadow.shape = GradientDrawable.RECTANGLE
                bottomShadow.colors = colors
                bottomShadow.cornerRadius = config.coverConfig.roundedCornerRadius.toFloat()
                bottomShadow.gradientType = GradientDrawable.LINEAR_GRADIENT
                // BOTTOM_TOP starts the gradient at the bottom edge. The shadow colour therefore
                // sits at the cover's bottom and fades to transparent upward.
                bottomShadow.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                background = bottomShadow
            }

            // info layout
            addLinearLayout(
                R.id.aos_card_small_info_layout,
                LinearLayout.VERTICAL,
                relativeWrapContent {
                    matchParentWidth()
                    // The left, right and bottom edges are aligned to the cover, so the block
                    // overlays the cover's bottom. It is drawn above the shadow because it is
                    // added after it, and it grows upward as the title wraps.
                    addRule(RelativeLayout.ALIGN_LEFT, R.id.aos_card_small_video_cover)
                    addRule(RelativeLayout.ALIGN_RIGHT, R.id.aos_card_small_video_cover)
                    alignBottom(R.id.aos_card_small_video_cover)
                }
            ) {
                setPadding(config.contentMarginLeftRight, 0, config.contentMarginLeftRight, 0)

                // title
                addChild(
                    TextView(context),
                    linearLayoutParams {
                        // This bottom margin is the only gap between the title and the cover's
                        // bottom edge, since the block itself has no bottom padding.
                        margins(0, 0, 0, config.titleConfig.marginBottom)
                    }
                ) {
                    id = R.id.aos_card_small_video_title
                    text = config.titleConfig.text
                    textSize = config.titleConfig.textSize.toFloat()
                    setTextColor(config.titleConfig.textColor)
                    maxLines = config.titleConfig.maxLines
                    ellipsize = config.titleConfig.ellipsize
                    gravity = Gravity.START
                    includeFontPadding = config.titleConfig.includeFontPadding
                    setLineSpacing(config.titleConfig.lineSpacingExtra, config.titleConfig.lineSpacingMultiplier)
                }
            }
        }
    }
}
