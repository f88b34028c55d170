/*
 * Builds the vertical column of per-item controls on the right of a feed page: avatar, digg,
 * comment, music, share and collect elements, each made with the same activity and view model.
 * createLayout returns a LinearLayout that ConstraintLayout params pin above the view with id
 * aos_feed_bottom_bar and to the parent's right edge. In onResume, the group's UserHolderPayload
 * event gets a userHolder lambda that reads the avatar element's data source each time it is
 * called.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.BaseCallback
import com.bytedance.awemeopen.CommentElement
import com.bytedance.awemeopen.CollectElement
import com.bytedance.awemeopen.DiggPresenter
import com.bytedance.awemeopen.FeedDataStore
import com.bytedance.awemeopen.MusicElement
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.UserHolderPayload
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.element.BaseElement
import com.bytedance.awemeopen.apps.framework.feed.slide.framework.group.BaseGroup
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.avatar.AvatarElement
import com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.share.ShareElement
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel

class RightBarGroup(
    activity: FragmentActivity,
    fragment: AosPagerListFragment<*, *>,
    vm: FeedPagerListViewModel
) : BaseGroup<UserHolderPayload, LinearLayout, BaseCallback, AwemeItemData>(activity) {

    private val hostActivity = activity
    private val pagerFragment = fragment
    private val viewModel = vm

    private val avatarElement = AvatarElement(activity, fragment, vm)
    val diggElement = DiggPresenter(activity, vm)
    private val commentElement = CommentElement(activity, vm)
    private val shareElement = ShareElement(activity, vm)
    private val followElement = CollectElement(activity, vm)
    private val musicElement = MusicElement(activity, vm)

    override fun createEvent(): UserHolderPayload = UserHolderPayload()

    /**
     * This list order is the order in which the elements are handed to BaseGroup. The cast changes
     * only the static type, because generic arguments are erased at run time.
     */
    override fun createElements(): ArrayList<BaseElement<*, *, *, AwemeItemData>> =
        arrayListOf(avatarElement, diggElement, commentElement, musicElement, shareElement, followElement) as ArrayList<BaseElement<*, *, *, AwemeItemData>>

    override fun createLayout(context: Context): LinearLayout {
        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes left, top, right, bottom, so only the right side gets the 4dp margin,
        // converted with the system display metrics. At density 2.75 that is 11px after toInt.
        layoutParams.setMargins(
            0,
            0,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                Resources.getSystem().displayMetrics
            ).toInt(),
            0
        )
        layoutParams.bottomToTop = R.id.aos_feed_bottom_bar
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID

        val linearLayout = LinearLayout(context)
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.gravity = Gravity.CENTER_HORIZONTAL
        // Lets child views draw outside the column's bounds.
        linearLayout.clipChildren = false
        return linearLayout;
    }

    override fun onResume() {
        val event = event
        // The lambda reads avatarElement.event on each call rather than once, so callers get the
        // current source. It throws ClassCastException if that event is not a FeedDataStore, and
        // it returns whatever source returns.
        event.userHolder = {
            (avatarElement.event as FeedDataStore).source.invoke()
        }
    }

    override fun onPause() {

    }

    override fun bind(data: AwemeItemData) {
    }
}
