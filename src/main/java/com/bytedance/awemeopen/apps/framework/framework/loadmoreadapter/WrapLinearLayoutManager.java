/*
 * A LinearLayoutManager that catches index and argument exceptions thrown during layout and
 * scrolling, and passes them to AoLogger.logOrThrow tagged with the current adapter's class name.
 * It learns the adapter through onAdapterChanged, so the wrapping only applies once an adapter is
 * attached.
 */
package com.bytedance.awemeopen.apps.framework.framework.loadmoreadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.infra.base.log.AoLogger;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    /**
     * Updated by onAdapterChanged; it stays null until an adapter is set.
     */
    public RecyclerView.Adapter adapter;

    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns a new exception whose message is the adapter class name and whose cause is the
     * original, so the stack trace shows which list failed; without an adapter, the original is
     * returned.
     */
    public IndexOutOfBoundsException wrapIndexException(IndexOutOfBoundsException originException) {
        if (adapter != null) {
            IndexOutOfBoundsException wrapped = new IndexOutOfBoundsException(adapter.getClass().getName());
            wrapped.initCause(originException);
            return wrapped;
        }
        return originException;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        this.adapter = newAdapter;
    }

    /**
     * Whether a caught exception propagates depends only on logOrThrow; with no adapter, the
     * exception is dropped and layout just stops.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            if (adapter != null) {
                AoLogger.logOrThrow(adapter.getClass().getName(), wrapIndexException(e));
            }
        } catch (IllegalArgumentException e) {
            if (adapter != null) {
                AoLogger.logOrThrow(adapter.getClass().getName(), adapter != null ? new IllegalArgumentException(adapter.getClass().getName(), e) : e);
            }
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollHorizontallyBy(dx, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            if (adapter != null) {
                AoLogger.logOrThrow(adapter.getClass().getName(), wrapIndexException(e));
            }
            // Returning 0 reports that no horizontal distance was consumed, so the RecyclerView
            // treats the scroll as blocked.
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return super.scrollVerticallyBy(dy, recycler, state);
        } catch (IndexOutOfBoundsException e) {
            if (adapter != null) {
                AoLogger.logOrThrow(adapter.getClass().getName(), wrapIndexException(e));
            }
            // Returning 0 reports that no vertical distance was consumed.
            return 0;
        }
    }
}
