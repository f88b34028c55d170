/*
 * Registers an empty element in the information area under the typeSix priority node. Its view is
 * a bare FrameLayout with no bindings, and its model's title is never set. bind hides it for every
 * item that arrives, and the lifecycle hooks do no work.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information.shopping.card

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.PlaceholderHolder
import com.bytedance.awemeopen.TabTypeConstants
import com.bytedance.awemeopen.TitleViewModel
import com.bytedance.awemeopen.TreeNode
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel

/**
 * Product card slot of the information area. The feed model (Aweme) carries no product data, so
 * the card stays hidden for every item.
 */
class ShoppingCardElement(context: Context, private val vm: FeedPagerListViewModel) :
    BaseElement<PlaceholderHolder, TitleViewModel, BaseCallback, AwemeItemData>(context) {

    override fun createPriority(): TreeNode = TabTypeConstants.typeSix

    override fun createModel() = TitleViewModel()

    override fun createEvent() = PlaceholderHolder()

    override fun createView(): BaseElementView<PlaceholderHolder, TitleViewModel> =
        object : BaseElementView<PlaceholderHolder, TitleViewModel>(context, event, model) {
            // An empty container, and nothing is ever added to it.
            override fun createView(rootContainer: ViewGroup): View = FrameLayout(context)

            override fun bindData() {
            }
        }

    override fun onCreate() {
    }

    /**
     * Hidden on every bind, so a view reused from another item is hidden as well.
     */
    override fun bind(data: AwemeItemData) {
        hide()
    }

    override fun onDestroy() {
    }
}
