/*
 * Inflates a floating view showing the business id and adds it to the top-end corner of the given
 * content frame, pushed down by the status bar height and inset from the right edge.
 */
package com.ralterix.android.ad.core

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import unnamed.ScreenUtils

internal class AttachBidViewAction(
    private val activity: Activity,
    private val businessId: String,
    private val contentParent: FrameLayout
) : () -> Unit {
    override fun invoke() {
        val bidView =
            LayoutInflater.from(activity).inflate(R.layout.layout_bid, null)
        bidView.findViewById<TextView>(R.id.id_bid_float_view).text = businessId
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.END
        var statusBHeight: Int
        val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)
        // Fall back to 30dp when the status bar height is unknown
        statusBHeight = if (statusBarHeight <= 0) {
            (30 * ScreenUtils.density + 0.5f).toInt()
        } else {
            statusBarHeight
        }
        // Adding 0.5 before truncating rounds to the nearest pixel, so at density 2.0 the 10dp
        // right margin is 20 px and the 30dp fallback is 60 px.
        val marginRightValue = (10 * ScreenUtils.density + 0.5f).toInt()
        params.setMargins(
            params.leftMargin,
            statusBHeight,
            marginRightValue,
            params.bottomMargin
        )
        contentParent.addView(bidView, params)
    }
}
