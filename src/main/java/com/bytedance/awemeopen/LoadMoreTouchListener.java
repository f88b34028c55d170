/*
 * Watches touches on a RecyclerView without consuming them. When the list is already at its bottom
 * and the finger drags upward past the touch slop, it asks the load-more callback for more. It
 * registers itself on the RecyclerView in its constructor. A drag fires only while armed is true,
 * and this class only ever clears armed.
 */
package com.bytedance.awemeopen;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class LoadMoreTouchListener implements RecyclerView.OnItemTouchListener {

    public boolean armed = false;

    public boolean touchDown = false;
    public float lastTouchY;
    public RecyclerView recyclerView;
    public int touchSlop;

    @Nullable
    public LoadMoreHelper.LoadMoreCallback loadMoreCallback;

    public LoadMoreTouchListener(RecyclerView recyclerView, @Nullable LoadMoreHelper.LoadMoreCallback loadMoreCallback) {
        this.recyclerView = recyclerView;
        this.loadMoreCallback = loadMoreCallback;
        this.touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        this.recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Distance is measured from the down position; lastTouchY is not updated during moves.
            lastTouchY = motionEvent.getY();
            touchDown = true;
        }
        // An upward drag lowers getY, making lastTouchY - getY positive. For example, down at 500,
        // now at 470 and slop 24 give 30 > 24, so it fires.
        if (this.recyclerView != null && armed && touchDown && !this.recyclerView.canScrollVertically(1) && lastTouchY - motionEvent.getY() > touchSlop) {
            // Paged callbacks receive 0 as their argument; other callbacks get loadMore.
            if (loadMoreCallback instanceof LoadMoreHelper.PagedLoadMoreCallback) {
                ((LoadMoreHelper.PagedLoadMoreCallback)loadMoreCallback).onLoadMore(0);
            } else if (loadMoreCallback != null) {
                loadMoreCallback.loadMore();
            }

            // Clearing both flags makes one gesture fire at most once.
            armed = false;
            touchDown = false;
        }
        // Never intercepts, so the RecyclerView keeps handling the gesture itself.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {
    }
}
