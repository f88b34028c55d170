/*
 * Adds spacing around RecyclerView items in grid and staggered grid layouts. getItemOffsets reads
 * the item's column index and the items per line from the layout manager. It splits the spacing
 * between neighbours so every column ends up the same width, and adds spacing between lines. With
 * includeEdge the outer sides also get spacing; without it only the gaps between items do. Items
 * in the last footerCount positions get no offsets.
 */
package com.ralterix.android.tools.widget.wallpaper;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeEdge;
    /**
     * Set once, for staggered layouts only, to the position of a full-span item in the first line;
     * it is never reset to -1.
     */
    public int firstFullSpanIndex = -1;

    /**
     * itemsPerLine and orientation are rewritten from the layout manager on each call rather than
     * configured by the caller.
     */
    public int itemsPerLine;

    public int orientation;

    public int footerCount;

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int lastPos = state.getItemCount() - 1;
        // Removed views (position -1) and the trailing footer positions keep a zero rect: with 10
        // items and footerCount 1, position 9 is skipped.
        if (itemPosition < 0 || itemPosition > lastPos - footerCount) {
            return;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        int spanGroupIndex = -1;
        int spanIndex = 0;
        boolean isFullSpan = false;
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) lm;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanCount = gridLayoutManager.getSpanCount();
            int spanSize = lookup.getSpanSize(itemPosition);
            orientation = gridLayoutManager.getOrientation();
            // A span size above 1 counts as fewer, wider items per line: span count 4 with span
            // size 2 gives 2 per line, and span index 2 becomes column 1.
            itemsPerLine = (spanCount / spanSize);
            spanIndex= (lookup.getSpanIndex(itemPosition, spanCount) / spanSize);
            spanGroupIndex = lookup.getSpanGroupIndex(itemPosition, spanCount);
        } else if (lm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) lm;
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = staggeredGridLayoutManager.getOrientation();
            spanIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            itemsPerLine = staggeredGridLayoutManager.getSpanCount();
        }
        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == RecyclerView.VERTICAL) {
                // Spacing 30 over 3 columns gives left/right of 30/10, 20/20 and 10/30, so each
                // item loses 40 in total and the outer edges get the full 30.
                outRect.left = spacing - spanIndex * spacing / itemsPerLine;
                outRect.right = (spanIndex + 1) * spacing / itemsPerLine;
            } else {
                outRect.top = spacing - spanIndex * spacing / itemsPerLine;
                outRect.bottom = (spanIndex + 1) * spacing / itemsPerLine;
            }
            if (spanGroupIndex > -1) {
                // Only the first span group gets spacing on its leading side; each later line is
                // spaced by the trailing spacing of the line before it.
                if (spanGroupIndex < 1 && itemPosition < itemsPerLine) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanIndex == -1 && itemPosition < itemsPerLine && isFullSpan) {
                    firstFullSpanIndex = itemPosition;
                }
                if ((firstFullSpanIndex == -1 || itemPosition < firstFullSpanIndex) && itemPosition < itemsPerLine) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
            if (orientation == RecyclerView.VERTICAL) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == RecyclerView.VERTICAL) {
                // Spacing 30 over 3 columns gives 0/20, 10/10 and 20/0: the outer edges get
                // nothing and each gap adds up to 30.
                outRect.left = spanIndex * spacing / itemsPerLine;
                outRect.right = spacing - (spanIndex + 1) * spacing / itemsPerLine;
            } else {
                outRect.top = spanIndex * spacing / itemsPerLine;
                outRect.bottom = spacing - (spanIndex + 1) * spacing / itemsPerLine;
            }
            if (spanGroupIndex > -1) {
                // Every line after the first gets spacing on its leading side, so there is none
                // above the first line.
                if (spanGroupIndex >= 1) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanIndex == -1 && itemPosition < itemsPerLine && isFullSpan) {
                    firstFullSpanIndex = itemPosition;
                }
                // A staggered item gets leading spacing when it is past the first line, or is a
                // full-span item not at position 0, or once a first-line full-span item has been
                // seen and it is not position 0.
                if (itemPosition >= itemsPerLine || (isFullSpan && itemPosition != 0) || (firstFullSpanIndex != -1 && itemPosition != 0)) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }
}
