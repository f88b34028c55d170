/*
 * Spans view-type-1 rows of the fragment's videoAdapter across two columns; other rows, or no
 * adapter, take one.
 */
package com.ralterix.android.tools.widget.wallpaper

import androidx.recyclerview.widget.GridLayoutManager

class VideoSpanSizeLookup(private val fragment: WallpaperVideoFragment) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (fragment.videoAdapter?.getItemViewType(position) == 1) 2 else 1
    }
}
