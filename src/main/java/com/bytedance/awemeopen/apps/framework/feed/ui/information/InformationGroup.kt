/*
 * Groups the per-item information elements (ad, user name, description, music title, warning,
 * shopping card) into one vertical column that sits above the feed's bottom bar. Each group builds
 * its six element instances once, and createElements hands them to BaseGroup. createLayout
 * supplies the column they live in. On each resume, the description's view model gets a callback
 * that reads its top offset from the group's UserHolderRecord event at call time. bind and onPause
 * do nothing.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.information

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.DescElement
import com.bytedance.awemeopen.DescViewModel
import com.bytedance.awemeopen.MusicTitleElement
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.UserHolderRecord
import com.bytedance.awemeopen.UserNameElement
import com.bytedance.awemeopen.WarningElement
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup
import com.bytedance.awemeopen.apps.framework.feed.ui.information.ad.AdElement
import com.bytedance.awemeopen.apps.framework.feed.ui.information.shopping.card.ShoppingCardElement
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel

class InformationGroup(
    private val activity: FragmentActivity,
    private val fragment: AosPagerListFragment<*, *>,
    private val vm: FeedPagerListViewModel
) : BaseGroup<UserHolderRecord, LinearLayout, BaseCallback, AwemeItemData>(activity) {

    private val adElement = AdElement(activity)
    private val shoppingCardElement = ShoppingCardElement(activity, vm)
    private val interactionElement = UserNameElement(activity, fragment, vm)
    private val descriptionElement = DescElement(context)
    private val commentElement = MusicTitleElement(context)
    private val actionElement = WarningElement(context)

    /**
     * The list is built with star projections and then cast to the AwemeItemData element type.
     * Generic types are erased at runtime, so the cast itself never fails.
     */
    override fun createElements(): ArrayList<BaseElement<*, *, *, AwemeItemData>> {
        return arrayListOf<BaseElement<*, *, *, *>>(
            adElement,
            interactionElement,
            descriptionElement,
            commentElement,
            actionElement,
            shoppingCardElement
        ) as ArrayList<BaseElement<*, *, *, AwemeItemData>>
    }

    override fun onPause() {
    }

    /**
     * The lambda is reassigned on every resume and looks up event.userHolder only when it is
     * called. It yields null if no holder is set or if the holder's result is not an Int.
     */
    override fun onResume() {
        (descriptionElement.model as DescViewModel).expandTopY = {
            event.userHolder?.invoke() as? Int
        }
    }

    override fun createLayout(context: Context): LinearLayout {
        // A MATCH_CONSTRAINT width with both horizontal edges tied to the parent stretches the
        // column across it, minus the margins of 12dp left and 103dp right (36px and 309px at
        // density 3). These params only take effect when the parent is a ConstraintLayout.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).toInt(),
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 103f, Resources.getSystem().displayMetrics).toInt(),
            0
        )
        params.bottomToTop = R.id.aos_feed_bottom_bar
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
        val layout = LinearLayout(context)
        layout.layoutParams = params
        layout.orientation = LinearLayout.VERTICAL
        return layout
    }

    override fun bind(data: AwemeItemData) {
    }

    override fun createEvent(): UserHolderRecord {
        return UserHolderRecord()
    }

}
