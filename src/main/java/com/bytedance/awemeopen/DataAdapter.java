/*
 * RecyclerView adapter base that holds a typed data list and tracks the item count after every
 * change. An observer registered in the constructor updates lastItemCount for each kind of change
 * notification. setLoadingFooter notifies the insertion or removal of a trailing footer row and
 * then refreshes that count itself. getDataSize reports the data list size, which a footer may
 * make differ from getItemCount.
 */
package com.bytedance.awemeopen;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class DataAdapter<T> extends LoadMoreAdapter {
    public static final String TAG = "a8";
    /**
     * May be null. getDataSize then returns 0.
     */
    public List<T> dataList;
    /**
     * The getItemCount value as of the latest change notification or footer toggle.
     */
    public int lastItemCount;

    public DataAdapter() {
        this.lastItemCount = 0;
        // Registered once per adapter. Each callback ignores its range arguments and simply
        // re-reads getItemCount.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                DataAdapter.this.lastItemCount = DataAdapter.this.getItemCount();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                DataAdapter.this.lastItemCount = DataAdapter.this.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                DataAdapter.this.lastItemCount = DataAdapter.this.getItemCount();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                DataAdapter.this.lastItemCount = DataAdapter.this.getItemCount();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                DataAdapter.this.lastItemCount = DataAdapter.this.getItemCount();
            }
        });
    }

    @Override // com.bytedance.awemeopen.LoadMoreAdapter
    public void setLoadingFooter(boolean show) {
        if (show) {
            // The footer goes in at position getItemCount, right after the current last row.
            notifyItemInserted(getItemCount());
        } else {
            // Hiding removes the last position. For example, with 11 rows including the footer,
            // position 10 is removed.
            notifyItemRemoved(getItemCount() - 1);
        }
        // Refreshed here as well as in the observer, so it holds the count after the toggle.
        this.lastItemCount = getItemCount();
    }

    @Override // com.bytedance.awemeopen.LoadMoreAdapter
    public int getDataSize() {
        // A null list counts as empty rather than throwing.
        List<T> list = this.dataList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
