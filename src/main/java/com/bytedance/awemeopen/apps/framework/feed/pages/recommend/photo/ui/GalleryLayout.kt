/*
 * Builds in code a frame holding a vertical column: top and middle spacers, a horizontal photo
 * RecyclerView taking the remaining height, and a bottom spacer. An index TextView is laid over
 * the column. updateLayout and scrollToView record the current index, then run GalleryIndexUpdater
 * on this layout, either directly or posted. Spacer heights and the current view's top margin
 * change through the helper methods.
 */
package com.bytedance.awemeopen.apps.framework.feed.pages.recommend.photo.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.awemeopen.GalleryIndexUpdater

/**
 * A photo gallery: a horizontal list of photos (rootView) with the shown index (indexView) and
 * three stacked sections (top, middle, bottom) whose heights the gallery's animators change. The
 * current photo's view is pushed down by a top offset; a cancelled animation snaps it back.
 */
class GalleryLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    @JvmField
    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    @JvmField
    val rootView: RecyclerView = RecyclerView(context).also { it.layoutManager = layoutManager }

    @JvmField
    val indexView = TextView(context)

    @JvmField
    val topView = View(context)

    @JvmField
    val middleView = View(context)

    @JvmField
    val bottomView = View(context)

    @JvmField
    var currentIndex = 0

    @JvmField
    var currentPosition = 0

    @JvmField
    var currentView: View? = null

    @JvmField
    var itemView: View? = null

    @JvmField
    var targetView: View? = null

    @JvmField
    var animator: Animator? = null

    @JvmField
    var currentAnimator: Animator? = null

    init {
        val sections = LinearLayout(context)
        sections.orientation = LinearLayout.VERTICAL
        // The spacers start at height 0, so the list fills the frame until setViewHeight runs.
        sections.addView(topView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        sections.addView(middleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        // Weight 1 gives the list what the spacers leave; a 1000px frame with 200px top and 100px
        // bottom spacers leaves 700px.
        sections.addView(rootView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        sections.addView(bottomView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        addView(sections, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(indexView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setViewHeight(view: View?, height: Int) {
        // Does nothing for a null view or one without params; reassigning the params makes the
        // view lay out again.
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    fun setTopOffset(view: View?, offset: Int) {
        // Only views whose params carry margins are changed; others are left as they are.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = offset
        view.layoutParams = params
    }

    fun setOffset(view: View?, offset: Int) = setTopOffset(view, offset)

    fun resetOffset(view: View?, offset: Int) = setTopOffset(view, offset)

    /** Makes index the current photo, with its view offset from the top. */
    fun updateLayout(index: Int, offset: Int) {
        currentIndex = index
        currentPosition = index
        // Null when that index is not laid out, and setTopOffset then does nothing.
        currentView = layoutManager.findViewByPosition(index)
        setTopOffset(currentView, offset)
        GalleryIndexUpdater(this).run()
    }

    fun scrollToView(view: View, index: Int, smooth: Boolean) {
        targetView = view
        // The non-smooth path places the item's start at the list's start, with offset 0.
        if (smooth) rootView.smoothScrollToPosition(index) else layoutManager.scrollToPositionWithOffset(index, 0)
        currentIndex = index
        currentPosition = index
        // Posted rather than run directly, so the updater runs on a later main-thread pass.
        post(GalleryIndexUpdater(this))
    }
}
