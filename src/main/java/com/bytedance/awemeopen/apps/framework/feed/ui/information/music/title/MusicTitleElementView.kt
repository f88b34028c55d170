/*
 * Builds a horizontal row holding a fixed 14 by 14 note image and a single-line title that takes
 * the remaining width, then binds two model values to it. The title text follows titleLiveData.
 * The TextView's selected state follows loadingState, and a marquee TextView scrolls only while
 * selected, so selection switches the marquee on and off.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.music.title

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.PlaceholderHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.SettingsViewModel
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

/**
 * Music title row of the feed's information area: a note icon and the title, which scrolls as a
 * marquee while the item is entered (loadingState true) and stops when it is left.
 */
class MusicTitleElementView(
    context: Context,
    event: PlaceholderHolder,
    model: SettingsViewModel
) : BaseElementView<PlaceholderHolder, SettingsViewModel>(context, event, model) {

    private lateinit var titleTv: TextView

    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createView(): LinearLayout {
                return linearLayout(
                    null,
                    LinearLayout.HORIZONTAL,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, 0, 0, 12.dp()) }
                ) {
                    gravity = Gravity.CENTER_VERTICAL
                    imageView(linearLayoutParams().withHeight(14F).withWidth(14F)) {
                        setImageResource(R.drawable.aos_legacy_ic_home_musicnote1)
                    }
                    // Zero width with weight 1 lets the title fill whatever the icon and its 4dp
                    // margin leave, which gives the marquee a bounded width to scroll in.
                    titleTv = addTextView(linearLayoutParams().withWidth(0F).withMargins(4.dp(), 0, 0, 0).apply { weight = 1f }) {
                        // A marquee only runs on a single line.
                        setSingleLine()
                        ellipsize = TextUtils.TruncateAt.MARQUEE
                        // -1 repeats the marquee without limit.
                        marqueeRepeatLimit = -1
                        textSize = 15F
                        setShadowLayer(1F, 0F, 1F, Color.parseColor("#4E000000"))
                        setTextColor(resources.getColor(R.color.aos_s1))
                        decorateTextView(this)
                    }
                }
            }
        }.build()
    }

    override fun bindData() {
        model.titleLiveData.observe(Observer<String?> { titleTv.text = it })
        // Only true starts the marquee; false or null stops it.
        model.loadingState.observe(Observer<Boolean?> { titleTv.isSelected = it == true })
    }
}
