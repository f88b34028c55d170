/*
 * Lays out a vertical block of the description text and a toggle label, then keeps them in step
 * with the model. Each new description folds the view, sets the text and any extra ranges, and
 * checks after layout whether the toggle is needed. fold is the one place that switches state. It
 * sets the line limit, the last-line fade and the toggle text, and when expanding it also sets a
 * height cap measured against expandTopY.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.desc

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.DescViewModel
import com.bytedance.awemeopen.PlaceholderHolder
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.apps.framework.feed.desc.ScrollMentionTextView
import com.bytedance.awemeopen.writtenlayout.IWrittenLayout

/**
 * Description of a feed item: the text (marked ranges drawn by the mention view) folded to two
 * lines, with a 展开/收起 switch when it is longer. Expanded, it grows up to the model's expandTopY
 * and scrolls beyond; leaving the item folds it again.
 */
class DescElementView(
    context: Context,
    event: PlaceholderHolder,
    model: DescViewModel
) : BaseElementView<PlaceholderHolder, DescViewModel>(context, event, model) {

    private lateinit var descTv: ScrollMentionTextView
    private lateinit var expandTv: TextView
    private var expanded = false

    override fun createView(parentView: ViewGroup): View {
        return object : IWrittenLayout(context) {
            override fun createView(): LinearLayout {
                return linearLayout(
                    R.id.description_ll,
                    LinearLayout.VERTICAL,
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, 0, 0, 6.dp()) }
                ) {
                    descTv = add(ScrollMentionTextView(context), linearLayoutParams()) {
                        id = R.id.desc
                        maxLines = FOLDED_LINES
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.aos_feed_desc_text_size))
                        setTextColor(Color.WHITE)
                        setShadowLayer(1F, 0F, 1F, Color.parseColor("#4E000000"))
                    }
                    expandTv = addTextView(linearLayoutParams()) {
                        id = R.id.aos_common_feed_desc_expand
                        setText(R.string.aos_expand)
                        setTextColor(Color.WHITE)
                        textSize = 15F
                        visibility = View.GONE
                    }
                }
            }
        }.build()
    }

    override fun bindData() {
        // Each new description is folded first, so it never starts expanded from the previous
        // item.
        model.descData.observe(Observer<DescViewModel.DescData?> { data ->
            fold(false)
            descTv.text = data?.desc
            // Extra ranges are applied only when the data carries them.
            data?.textExtra?.let { descTv.setTextExtraList(it, null) }
            // Line counts are known only after layout, so the check is posted. The toggle shows if
            // either the layout's count or lineCount is above FOLDED_LINES; a missing layout
            // counts as 0.
            descTv.post {
                val lines = descTv.layout?.lineCount ?: 0
                expandTv.visibility = if (lines > FOLDED_LINES || descTv.lineCount > FOLDED_LINES) View.VISIBLE else View.GONE
            }
        })
        expandTv.setOnClickListener { fold(!expanded) }
        // Any exitSignal value folds the text back.
        model.exitSignal.observe(Observer<Unit?> { fold(false) })
    }

    private fun fold(expand: Boolean) {
        expanded = expand
        descTv.maxLines = if (expand) Int.MAX_VALUE else FOLDED_LINES
        // The cap is reset on every call, so a height set by an earlier expansion does not remain
        // after folding.
        descTv.maxHeight = Int.MAX_VALUE
        descTv.lastLineFadeEnable = expand
        // expandTopY is a provider that may be absent or may return null, and it is asked only
        // when expanding.
        val topY = if (expand) model.expandTopY?.invoke() else null
        // Example: the view's top is at screen y 1500 and its height is 300, so its bottom is
        // 1800. With topY 1000 the cap is 800, letting the text grow upward to topY and scroll
        // beyond. If the bottom is at or above topY, no cap is set.
        if (topY != null && topY > 0) {
            val location = IntArray(2)
            descTv.getLocationOnScreen(location)
            // Uses the height from the last layout pass, because the new line limit has not been
            // laid out yet.
            val bottom = location[1] + descTv.height
            if (bottom > topY) descTv.maxHeight = bottom - topY
        }
        expandTv.setText(if (expand) R.string.aos_fold else R.string.aos_expand)
    }

    companion object {
        /**
         * Two lines is both the folded limit and the threshold for showing the toggle.
         */
        private const val FOLDED_LINES = 2
    }
}
