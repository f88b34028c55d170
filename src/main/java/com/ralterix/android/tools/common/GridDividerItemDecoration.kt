/*
 * Gives every cell a gap of horizontal px on its right and vertical px below, and paints those
 * gaps with one paint. getItemOffsets reserves the space around each cell, and onDraw, which
 * RecyclerView runs before drawing the cells, fills that space for each child laid out now.
 */
package com.ralterix.android.tools.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Grid gaps: [horizontal] px right of and [vertical] px below each cell, filled with [color]. */
class GridDividerItemDecoration(private val horizontal: Int, private val vertical: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every cell gets the same offsets, so cells in the last column and the last row also get
        // a gap on their outer side.
        outRect.set(0, 0, horizontal, vertical)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            // The right strip runs down to bottom + vertical so it covers the corner where the two
            // gaps meet, and the bottom strip stops at v.right so the two strips don't overlap.
            c.drawRect(v.right.toFloat(), v.top.toFloat(), (v.right + horizontal).toFloat(), (v.bottom + vertical).toFloat(), paint)
            c.drawRect(v.left.toFloat(), v.bottom.toFloat(), v.right.toFloat(), (v.bottom + vertical).toFloat(), paint)
        }
    }
}
