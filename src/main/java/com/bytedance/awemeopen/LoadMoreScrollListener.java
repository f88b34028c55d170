/*
 * Triggers load-more on a LoadMoreHelper when a RecyclerView reaches its bottom edge, using the
 * helper's pendingLoad flag. When scrolling stops at the bottom with nothing pending, it loads.
 * While a load is pending, a scroll that reaches the bottom loads, and any other scroll clears the
 * flag.
 */
package com.bytedance.awemeopen;

import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final LoadMoreHelper loader;

    public LoadMoreScrollListener(LoadMoreHelper loader) {
        this.loader = loader;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) returning false means the list cannot move any further down, so
        // it is at its bottom edge.
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                !loader.pendingLoad && !recyclerView.canScrollVertically(1)) {
            LoadMoreHelper.triggerLoadMore(loader);
        }
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (loader.pendingLoad && !recyclerView.canScrollVertically(1)) {
            LoadMoreHelper.triggerLoadMore(loader);
        } else if (loader.pendingLoad) {
            LoadMoreHelper.setPendingLoad(loader, false);
        }
    }
}
