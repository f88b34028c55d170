/*
 * Builds an ad label whose view is one white TextView of at most two lines, ellipsized at the end
 * and fed by the model's title. bind decides visibility per item. Non-ads hide the element. Ads
 * show it and set the title, which the view's observer copies into the label. onCreate and
 * onDestroy do no work.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.ad

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.PlaceholderHolder
import com.bytedance.awemeopen.TabTypeConstants
import com.bytedance.awemeopen.TitleViewModel
import com.bytedance.awemeopen.TreeNode
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement

/**
 * Information of an ad item: shown only for ads, where it takes the place of the name, description,
 * music and warning rows (its priority excludes them) and shows "广告 · @author".
 */
class AdElement(context: Context) :
    BaseElement<PlaceholderHolder, TitleViewModel, BaseCallback, AwemeItemData>(context) {

    override fun createPriority(): TreeNode = TabTypeConstants.typeGroup

    override fun createModel() = TitleViewModel()

    override fun createEvent() = PlaceholderHolder()

    override fun createView(): BaseElementView<PlaceholderHolder, TitleViewModel> =
        object : BaseElementView<PlaceholderHolder, TitleViewModel>(context, event, model) {
            private lateinit var label: TextView

            override fun createView(rootContainer: ViewGroup): View {
                label = TextView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setTextColor(Color.WHITE)
                    textSize = 16F
                    maxLines = 2
                    ellipsize = TextUtils.TruncateAt.END
                }
                return label
            }

            override fun bindData() {
                // Each title value replaces the label text, and a null value clears it.
                model.title.observe(Observer<String?> { label.text = it })
            }
        }

    override fun onCreate() {
    }

    override fun bind(data: AwemeItemData) {
        // A hidden element keeps its last title, which is only rewritten when an ad is bound.
        if (!data.aweme.isAd) {
            hide()
            return
        }
        show()
        // A nickname "abc" gives "广告 · @abc". A missing author or nickname leaves nothing after
        // the at sign.
        model.title.setValue("广告 · @" + (data.aweme.author?.nickname ?: ""))
    }

    override fun onDestroy() {
    }
}
