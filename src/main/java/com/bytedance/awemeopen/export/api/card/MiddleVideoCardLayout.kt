/*
 * Builds the middle-size video card's view tree in code from an AosMiddleVideoCardConfig instead
 * of inflating XML. The card view is the root, and its children stack from top to bottom: the
 * title, then a container that overlays the logo, play icon and duration on the cover, then a
 * horizontal row of author, comment count, publish time and the close button. Each row is placed
 * through RelativeLayout BELOW rules that name the row above by id, so those ids must stay
 * assigned and unchanged for the vertical order to hold.
 */
package com.bytedance.awemeopen.export.api.card

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.export.api.card.middle.AosMiddleVideoCardView
import com.bytedance.awemeopen.export.api.card.middle.config.AosMiddleVideoCardConfig
import com.bytedance.awemeopen.infra.base.image.AoImageView
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

/**
 * Holds the card config and uses its fields for every size, colour and text. The card view itself
 * is built from config.context, not from the context passed to IWrittenLayout.
 */
class MiddleVideoCardLayout(
    private val config: AosMiddleVideoCardConfig,
    context: Context
) : IWrittenLayout(context) {

    override fun createView(): AosMiddleVideoCardView {

        // The height wraps its content, so the card grows with the title's line count and the
        // cover height. The left and right padding insets every child, including the full-width
        // bottom row.
        return AosMiddleVideoCardView(config.context).apply {
            // root
            layoutParams = matchParentParams(null).wrapContentHeight()
            setBackgroundColor(config.backgroundColor)
            setPadding(config.contentMarginLeftRight, 0, config.contentMarginLeftRight, 0)

            // title
            addChild(
                TextView(context),
                relativeWrapContent {
                    // The title is pinned to the top-left. Its vertical margins set the gap above
                    // it and the gap down to the cover container, which is positioned below it.
                    alignParentLeft()
                    alignParentTop()
                    margins(0, config.titleConfig.marginTop, 0, config.titleConfig.marginBottom)
                }
            ) {
                id = R.id.aos_card_middle_video_title
                text = config.titleConfig.text
                textSize = config.titleConfig.textSize.toFloat()
                setTextColor(config.titleConfig.textColor)
                maxLines = config.titleConfig.maxLines
                ellipsize = config.titleConfig.ellipsize
                gravity = Gravity.START
                includeFontPadding = config.titleConfig.includeFontPadding
                setLineSpacing(config.titleConfig.lineSpacingExtra, config.titleConfig.lineSpacingMultiplier)
            }

            // cover | duration | play icon | douyin tag
            addView(
                createRelativeLayout(
                    R.id.aos_card_middle_video_cover_rl,
                    relativeMatchParent {
                        wrapContentHeight()
                        // This container's id is what the bottom info row uses for its BELOW rule.
                        // The cover's bottom margin therefore sets the gap between the cover and
                        // that row.
                        addRule(RelativeLayout.BELOW, R.id.aos_card_middle_video_title)
                        margins(0, 0, 0, config.coverConfig.marginBottom)
                    }
                ) {
                    // cover
                    addChild(
                        AoImageView(context),
                        relativeMatchParent {
                            // The container wraps its height, so this fixed cover height sets the
                            // container's height, and with it the area the logo, play icon and
                            // duration are placed in.
                            withHeight(config.coverConfig.height)
                            alignParentTop()
                        }
                    ) {
                        id = R.id.aos_card_middle_video_cover
                        // The card view loads the image, given this image view and the cover
                        // config.
                        this@apply.loadCoverImage(this, config.coverConfig)
                    }

                    // douyin logo
                    addChild(
                        ImageView(context),
                        relativeWrapContent {
                            alignParentLeft()
                            alignParentTop()
                            margins(dp(8), dp(8), 0, 0)
                        }
                    ) {
                        setImageResource(R.drawable.aos_small_video_card_douyin_tag)
                    }

                    // play icon
                    addChild(
                        ImageView(context),
                        relativeWrapContent {
                            // Because the parent wraps the cover exactly, centring in the parent
                            // centres the icon over the cover.
                            addRule(RelativeLayout.CENTER_IN_PARENT)
                        }
                    ) {
                        setImageResource(R.drawable.aos_middle_video_card_play_icon)
                    }

                    // duration
                    addChild(
                        TextView(context),
                        relativeWrapContent {
                            // The duration matches the cover's bottom and right edges, so it sits
                            // in the cover's lower-right corner, inset by its right and bottom
                            // margins. These rules only resolve because the cover is a sibling in
                            // the same RelativeLayout.
                            alignBottom(R.id.aos_card_middle_video_cover)
                            addRule(RelativeLayout.ALIGN_RIGHT, R.id.aos_card_middle_video_cover)
                            margins(0, 0, config.durationConfig.marginRight, config.durationConfig.marginBottom)
                        }
                    ) {
                        id = R.id.aos_card_middle_video_duration
                        text = config.durationConfig.text
                        textSize = config.durationConfig.textSize.toFloat()
                        setTextColor(config.durationConfig.textColor)
                        maxLines = config.durationConfig.maxLines
                        ellipsize = config.durationConfig.ellipsize
                        gravity = Gravity.START
                        includeFontPadding = config.durationConfig.includeFontPadding
                        setLineSpacing(config.durationConfig.lineSpacingExtra, config.durationConfig.lineSpacingMultiplier)
                    }
                }
            )

            // bottom info
            addLinearLayout(
                R.id.aos_card_middle_video_bottom_info,
                LinearLayout.HORIZONTAL,
                relativeWrapContent {
                    matchParentWidth()
                    // The row is placed below the whole cover container rather than the cover
                    // alone. Its match-parent width spans the root minus its horizontal padding.
                    addRule(RelativeLayout.BELOW, R.id.aos_card_middle_video_cover_rl)
                    margins(0, 0, 0, config.bottomInfoConfig.marginBottom)
                }
            ) {
                gravity = Gravity.CENTER_VERTICAL

                // author name
                addChildWithId(
                    R.id.aos_card_middle_video_author_name,
                    TextView(context),
                    linearLayoutParams {
                        // itemSpanMargin spaces the text items. The publish time gets no right
                        // margin because the weighted spacer follows it.
                        margins(0, 0, config.bottomInfoConfig.itemSpanMargin, 0)
                    }
                ) {
                    this@apply.styleTextView(
                        this,
                        config.bottomInfoConfig.authorNameStr,
                        config.bottomInfoConfig.textSize,
                        config.bottomInfoConfig.textColor
                    )
                }

                // comment count
                addChildWithId(
                    R.id.aos_card_middle_video_comment_count,
                    TextView(context),
                    linearLayoutParams {
                        margins(0, 0, config.bottomInfoConfig.itemSpanMargin, 0)
                    }
                ) {
                    this@apply.styleTextView(
                        this,
                        config.bottomInfoConfig.commentCountStr,
                        config.bottomInfoConfig.textSize,
                        config.bottomInfoConfig.textColor
                    )
                }

                // publish time
                addChildWithId(
                    R.id.aos_card_middle_video_publish_time,
                    TextView(context),
                    wrapContentParams()
                ) {
                    this@apply.styleTextView(
                        this,
                        config.bottomInfoConfig.publishTimeStr,
                        config.bottomInfoConfig.textSize,
                        config.bottomInfoConfig.textColor
                    )
                }

                // spacer
                addChild(
                    View(context),
                    linearLayoutParams {
                        // With zero width and weight 1, the spacer takes all the width the other
                        // children leave. For example, in a 300px row where the texts and close
                        // button use 220px, it gets 80px and pushes the close button to the right
                        // end.
                        width = 0
                        height = 1
                        weight = 1.0f
                    }
                )

                // close
                addChildWithId(
                    R.id.aos_card_middle_video_close_btn,
                    ImageView(context),
                    wrapContentParams()
                ) {
                    setPadding(dp(8), 0, 0, 0)
                    setImageResource(R.drawable.aos_middle_video_card_close_icon)
                    // GONE, unlike INVISIBLE, removes the button from measurement, so the spacer
                    // also absorbs the button's width and its 8dp left padding.
                    if (!config.bottomInfoConfig.showCloseX) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
