/*
 * RecyclerView decoration that spaces grid cells. Each single-span item gets spacing above it,
 * plus left and right insets that split spacing between neighbouring columns so every column loses
 * the same width. Items laid out by something other than GridLayoutManager, or with a span size
 * other than 1, get no offsets.
 */
package com.bytedance.awemeopen;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public GridSpacingItemDecoration(final int spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(
                outRect,
                "outRect");
        Intrinsics.checkNotNullParameter(
                view,
                "view");
        Intrinsics.checkNotNullParameter(
                parent,
                "parent");
        Intrinsics.checkNotNullParameter(
                state,
                "state");
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        boolean gridLayoutManager = layoutManager instanceof GridLayoutManager;
        GridLayoutManager gridManager;
        if (gridLayoutManager) {
            gridManager = (GridLayoutManager) layoutManager;
        } else {
            gridManager = null;
        }

        if (gridManager != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            GridLayoutManager.LayoutParams params;
            if (layoutParams instanceof GridLayoutManager.LayoutParams) {
                params = (GridLayoutManager.LayoutParams) layoutParams;
            } else {
                params = null;
            }

            if (params != null) {
                int spanCount = gridManager.getSpanCount();
                if (1 != params.getSpanSize()) {
                    // Wider items return here with outRect left as it was passed in.
                    return;
                }

                // Split the spacing evenly between neighbouring columns
                int position = params.getSpanIndex();
                int spacing = this.spacing;
                // With spacing 30 and 3 columns, index 0 gets left 0 and right 20, index 1 gets 10
                // and 10, and index 2 gets 20 and 0. Every gap between neighbours is therefore 30,
                // and each cell loses 20. Integer division truncates when spacing is not a
                // multiple of spanCount.
                outRect.left = position * spacing / spanCount;
                outRect.right = spacing - (position + 1) * spacing / spanCount;
                // Only the top edge gets spacing, so the first row also starts with a gap and
                // there is none below the last row.
                outRect.top = spacing;
            }
        }
    }
}
