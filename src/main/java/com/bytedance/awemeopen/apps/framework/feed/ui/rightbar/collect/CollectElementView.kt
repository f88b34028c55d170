/*
 * Inflates the collect layout, then in bindData finds its container, icon and count views and
 * connects them to the event holder and three model values. Taps are debounced before they set the
 * holder's value. flagData drives the icon's selected state and countData the label text. Each
 * itemsData value replays the click animation.
 */
package com.bytedance.awemeopen.apps.framework.feed.ui.rightbar.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.awemeopen.BaseElementView
import com.bytedance.awemeopen.DebouncedClickListener
import com.bytedance.awemeopen.ObservableHolder
import com.bytedance.awemeopen.ProfileViewModel
import com.bytedance.awemeopen.R
import com.bytedance.awemeopen.ViewUtils2
import common.util.AppUtils

/**
 * The right bar's collect button: a tap posts to the event's listenerHolder; the icon follows the
 * collected flag, the label the collect count, and a collect success plays the tap animation.
 */
class CollectElementView(context: Context, event: ObservableHolder, model: ProfileViewModel) :
    BaseElementView<ObservableHolder, ProfileViewModel>(context, event, model) {

    override fun createView(parentView: ViewGroup): View {
        // Inflated against the parent to get its layout params but not attached to it.
        return LayoutInflater.from(parentView.context).inflate(R.layout.aos_common_feed_layout_video_collect, parentView, false)
    }

    override fun bindData() {
        val container = rootView.findViewById<FrameLayout>(R.id.collect_container)
        val image = rootView.findViewById<ImageView>(R.id.collect_view_layout)
        val count = rootView.findViewById<TextView>(R.id.collect_count)
        container.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Unit is posted only as a signal; the holder's observers decide what a tap does.
                event.listenerHolder.setValue(Unit)
            }
        })
        // A null flag shows the unselected icon.
        model.flagData.observe { image.isSelected = it == true }
        // A null count is shown as 0.
        model.countData.observe { ViewUtils2.setCountText(count, it ?: 0L) }
        // The value itself is ignored, and any emission plays the animation.
        model.itemsData.observe { AppUtils.playClickAnimation(image) }
    }
}
