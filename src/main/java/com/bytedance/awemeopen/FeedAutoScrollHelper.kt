/*
 * Scrolls a feed grid to a position unless that item is already mostly visible. When the list is
 * near its end it first asks the shared view model to load more. Before the jump it replays a
 * synthetic downward-finger drag on the shared damping layout. Both shared fields are assigned
 * from outside, and a null one skips its step.
 */
package com.bytedance.awemeopen

import android.annotation.SuppressLint
import android.app.Activity
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.apps.framework.base.view.scrollablelayout.DampScrollableLayout
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.FeedRecyclerListViewModel

object FeedAutoScrollHelper {
    
    /**
     * Holds a view in a singleton, so it stays referenced until it is reassigned.
     */
    @SuppressLint("StaticFieldLeak")
    var scrollableLayout: DampScrollableLayout? = null
    var feedViewModel: FeedRecyclerListViewModel? = null

    fun scrollToItem(position: Int, recyclerView: RecyclerView?) {
        recyclerView ?: return
        // Do not scroll if more than 40% of the item is already on screen
        val it = recyclerView.layoutManager!!.findViewByPosition(position)
        if (it != null) {
            val location = IntArray(2)
            it.getLocationOnScreen(location)
            val realHeight = (recyclerView.context as Activity).run {
                DisplayMetrics().apply { windowManager.defaultDisplay.getRealMetrics(this) }.heightPixels
            }
            // This is the visible share of the item. An item 1000 px tall whose top is at 1800 on
            // a 2400 px screen shows (2400 − 1800) / 1000 = 0.6, which is above 0.4, so no scroll
            // happens. recyclerView's context must be an Activity for the cast above.
            if (it.height > 0 && (minOf(realHeight, location[1] + it.height) - maxOf(0, location[1])) * 1f / it.height > 0.4f) {
                return
            }
        }

        feedViewModel?.run {
            // Counts rows after the position at three items per row. With 30 items and position
            // 10, (30 − 11) / 3 = 6 rows, so loadMore runs only when the list cannot scroll
            // further down.
            val remainingRows = (itemCount - (position + 1)) / 3
            if (!recyclerView.canScrollVertically(1) || remainingRows < 5) {
                loadMore()
            }
        }
        // Simulate a drag (down, move, up) so the damping container is offset as well
        scrollableLayout?.run {
            val start = 1f to 1f
            // The move from y = 1 to y = −3000 drags upward, as if scrolling the content toward
            // its end.
            val end = 1f to -3000f
            dispatchTouchEvent(
                MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_DOWN, start.first, start.second, 0)
            )
            dispatchTouchEvent(
                MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_MOVE, end.first, end.second, 0)
            )
            dispatchTouchEvent(
                MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_UP, end.first, end.second, 0)
            )
        }
        (recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(position, 0)
    }
}
