/*
 * Holds the state for the jump button; the profile owner sets its fields. attach must be called
 * first: it hides the button and wires the tap. scrollListener has to be added to the grid so that
 * updateLoadingView re-checks visibility on each scroll. This class itself calls only
 * onRecentlySeeCompleted; idProvider, bottomProvider and loadMoreRequest are just held for
 * callers. reset clears the entry and hides the button.
 */
package com.bytedance.awemeopen.apps.framework.profile.works

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.AwemeItemData
import com.bytedance.awemeopen.User
import com.bytedance.awemeopen.apps.framework.AosExtConfig

/**
 * The profile's "近期播放" button: while the works grid is not showing the video the profile was
 * entered from, the button shows; a tap scrolls the grid to that video.
 */
class RecentlySeeHelper {
    enum class RefreshStatus { NONE, SUCCESS, FAILED }

    interface LoadMoreCallback {
        fun onSuccess(data: List<AwemeItemData>, hasMore: Boolean)
        fun onFail()
        fun onNoMore()
    }

    var idProvider: (() -> String)? = null
    var bottomProvider: (() -> Int)? = null
    var onRecentlySeeCompleted: (() -> Unit)? = null
    var loadMoreRequest: ((Int, LoadMoreCallback) -> Unit)? = null
    var recyclerView: RecyclerView? = null
    var layoutManager: GridLayoutManager? = null
    var refreshStatus = RefreshStatus.NONE
    var enterIndex = -1
    var canShowRecentlySee = false
    var author: User? = null
    var enterAid: String? = null
    var recentlySeeEnabled = AosExtConfig.config.isRecentlySeeEnabled()
    var isLoading = false
    private var button: ViewGroup? = null

    val isVisible: Boolean
        get() = button?.visibility == View.VISIBLE

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateLoadingView()
        }
    }

    fun attach(view: ViewGroup) {
        button = view
        view.visibility = View.GONE
        view.setOnClickListener {
            val lm = layoutManager
            // A tap does nothing while the index is unknown or no layout manager is set; the
            // button then stays shown.
            if (enterIndex >= 0 && lm != null) {
                lm.scrollToPositionWithOffset(enterIndex, 0)
                view.visibility = View.GONE
                onRecentlySeeCompleted?.invoke()
            }
        }
    }

    /** The entry video's position in the whole grid (prepareItems numbered the items). */
    fun findEnterIndex(data: List<AwemeItemData>, aid: String?): Int {
        // A null aid never matches, and a miss keeps the previous enterIndex. The value returned
        // is the item's position field, not its index in data.
        val found = data.firstOrNull { aid != null && it.aweme?.aid == aid } ?: return enterIndex
        return found.position
    }

    fun updateLoadingView() {
        val view = button ?: return
        val lm = layoutManager
        // With an empty grid the first visible position is -1, so any enterIndex of 0 or more
        // counts as not shown. The button can then appear; it also can when no layout manager is
        // set.
        val shown = lm != null && enterIndex >= lm.findFirstVisibleItemPosition() && enterIndex <= lm.findLastVisibleItemPosition()
        view.visibility = if (canShowRecentlySee && !isLoading && enterIndex >= 0 && !shown) View.VISIBLE else View.GONE
    }

    fun reset() {
        refreshStatus = RefreshStatus.NONE
        enterIndex = -1
        canShowRecentlySee = false
        author = null
        enterAid = null
        button?.visibility = View.GONE
    }
}
