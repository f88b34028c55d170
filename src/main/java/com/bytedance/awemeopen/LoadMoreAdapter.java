package com.bytedance.awemeopen;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView;

/**
 * List adapter with a load-more footer (held by no file of the tree; written from its callers,
 * DataAdapter, CommentAdapter and CommentListView): the footer row (view type Integer.MIN_VALUE)
 * follows the data rows while showFooter is set and shows the load state (0 more to come, 1
 * loading, 2 error, 3 no more); binding it while more is to come asks the listener for the next page.
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnLoadMoreListener {
        void loadMore();
    }

    public OnLoadMoreListener loadMoreListener;
    public boolean showFooter;
    public RecyclerView.ViewHolder footerViewHolder;
    public int loadMoreState;

    public abstract int getDataSize();

    public abstract void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public int getDataItemViewType(int position) {
        return 0;
    }

    /** Hook for subclasses that animate the footer in and out. */
    public void setLoadingFooter(boolean show) {
    }

    public void setShowFooter(boolean show) {
        this.showFooter = show;
    }

    public void setHasMore() {
        applyState(0);
    }

    public void setLoadingMore() {
        applyState(1);
    }

    public void setNoMore() {
        applyState(3);
    }

    private void applyState(int state) {
        this.loadMoreState = state;
        if (footerViewHolder != null) {
            showState((DmtStatusView) footerViewHolder.itemView);
        }
    }

    private void showState(DmtStatusView view) {
        if (loadMoreState == 1) {
            view.showLoading();
        } else if (loadMoreState == 2) {
            view.showError();
        } else if (loadMoreState == 3) {
            view.showEmpty();
        } else {
            view.reset();
        }
    }

    @Override
    public int getItemCount() {
        return showFooter ? getDataSize() + 1 : getDataSize();
    }

    @Override
    public int getItemViewType(int position) {
        return showFooter && position == getDataSize() ? Integer.MIN_VALUE : getDataItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            footerViewHolder = onCreateFooterViewHolder(parent);
            return footerViewHolder;
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == Integer.MIN_VALUE) {
            bindFooterViewHolder(holder);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    public void bindFooterViewHolder(RecyclerView.ViewHolder holder) {
        footerViewHolder = holder;
        if (loadMoreState == 0 && loadMoreListener != null) {
            loadMoreState = 1;
            loadMoreListener.loadMore();
        }
        showState((DmtStatusView) holder.itemView);
    }

    /** Footer: a status view whose no-more and error rows are texts; tapping the error retries. */
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        DmtStatusView statusView = new DmtStatusView(parent.getContext());
        TextView noMore = footerText(parent, R.string.aos_load_status_no_more);
        TextView error = footerText(parent, R.string.aos_load_status_error);
        error.setOnClickListener(v -> {
            if (loadMoreListener != null) {
                setLoadingMore();
                loadMoreListener.loadMore();
            }
        });
        statusView.setBuilder(DmtStatusView.Builder.create(parent.getContext()).setEmptyView(noMore).setErrorView(error));
        statusView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getFooterViewHeight(statusView)));
        return new RecyclerView.ViewHolder(statusView) {
        };
    }

    private static TextView footerText(ViewGroup parent, int text) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public int getFooterViewHeight(View view) {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
}
