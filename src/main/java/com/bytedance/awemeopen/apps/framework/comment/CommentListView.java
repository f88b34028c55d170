/*
 * Shows a paged, expandable comment list for one aweme inside a FrameLayout and acts as the view
 * that its presenters are attached to. setPageParam, when the aweme id changes, rebuilds the
 * comment and reply presenters and calls updateCommentState. That call either shows the
 * disabled-comments view or clears the list and starts loading the first page. showData,
 * showMoreData, showEmpty and the error methods then update the adapter, its footer and the
 * loading layout. Further pages come from requestNextPage, which both the scroll listener and the
 * adapter's load-more callback reach, gated by isRequesting and hasMore. Reply segments are
 * expanded or collapsed by bind, which drives a lazily created ReplyPageLoader whose results
 * splice the CommentStore flat list the adapter displays, followed by a diff dispatch.
 */
package com.bytedance.awemeopen.apps.framework.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.EmptyLoadListener;
import com.bytedance.awemeopen.apps.framework.base.view.AbstractLoadingLayout;
import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtStatusView;
import com.bytedance.awemeopen.apps.framework.comment.view.widget.CommentLoadingLayout;
import com.bytedance.awemeopen.apps.framework.framework.loadmoreadapter.WrapLinearLayoutManager;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.AoEventReporter;
import com.bytedance.awemeopen.LoadMoreWrapperAdapter;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.ItemAdapter;
import com.bytedance.awemeopen.LoadMoreAdapter;
import com.bytedance.awemeopen.CommentListPresenter;
import com.bytedance.awemeopen.LoadFeedCallback;
import com.bytedance.awemeopen.ReplyLoaderCallback;
import com.bytedance.awemeopen.LoadCallback3;
import com.bytedance.awemeopen.ReplyPageLoader;
import com.bytedance.awemeopen.CommentAdapter;
import com.bytedance.awemeopen.infra.base.context.AoContext;
import com.bytedance.awemeopen.ProgressListener;
import com.bytedance.awemeopen.BasePresenter2;
import com.bytedance.awemeopen.FeedItemsView;
import com.bytedance.awemeopen.Comment;
import com.bytedance.awemeopen.User;
import com.bytedance.awemeopen.MarkerInterface;
import com.bytedance.awemeopen.ListViewContract;
import com.bytedance.awemeopen.ItemClickListener;
import com.bytedance.awemeopen.AdapterHost;
import com.bytedance.awemeopen.AwemeStatistics;
import com.bytedance.awemeopen.PageParam;
import com.bytedance.awemeopen.CommentThread;
import com.bytedance.awemeopen.CommentStore;
import com.bytedance.awemeopen.DensityUtils;
import com.bytedance.awemeopen.ListSegment;
import com.bytedance.awemeopen.AwemeEventSender;
import com.bytedance.awemeopen.EmptyHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LogStringUtils;
import kotlin.jvm.functions.Function0;

public final class CommentListView extends FrameLayout implements ProgressListener, FeedItemsView, MarkerInterface, AdapterHost {
    /**
     * Set only by requestNextPage and cleared by showMoreData, showLoadError and an aweme change in
     * setPageParam, so it blocks a second page request while one is in flight.
     */
    public boolean isRequesting;
    /**
     * Created in initViews during construction; most show callbacks reach it through getAdapter,
     * which throws if this is null.
     */
    public CommentAdapter adapter;
    /**
     * Starts true and is overwritten by each showData or showMoreData result; requestNextPage does
     * nothing while it is false.
     */
    public boolean hasMore = true;
    /**
     * Downward scroll in pixels accumulated since the last prefetch check; the scroll listener
     * resets it to 0 after each check that finds a layout manager.
     */
    public int scrollDistance;
    /**
     * 0 means not yet computed; the scroll listener fills it in on the first forward scroll event
     * and reuses it afterwards.
     */
    public int scrollThreshold;
    /**
     * Null until comments are first shown as disabled, when updateCommentState inflates it from
     * forbidViewStub; later state changes only toggle its visibility.
     */
    public View forbidCommentView;
    public TextView titleView;
    public CommentLoadingLayout loadingLayout;
    public RecyclerView recyclerView;
    public ItemAdapter replyPresenter;
    public ReplyPageLoader replyActionPresenter;
    public CommentListPresenter commentPresenter;
    /**
     * Holds the comment threads (groups) and the flattened row list; after showData or
     * showMoreData the adapter's dataList is this store's flatComments list itself, so edits to
     * one show in the other.
     */
    public CommentStore commentStore = new CommentStore();
    public ViewStub forbidViewStub;
    public View closeCommentButton;
    public final boolean autoLoadEnabled = true;
    /**
     * Item-count threshold (item count minus 7) at which the last scroll prefetch fired, or -1; it
     * stops the scroll listener from requesting again until the list length changes, and
     * updateCommentState resets it.
     */
    public int lastPrefetchPosition = -1;
    /**
     * Compared by aweme id in setPageParam to decide whether the list must be rebuilt; the first
     * setPageParam call replaces this initial value.
     */
    public PageParam pageParam = new PageParam(null, 1);

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommentListView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Writes the count, formatted by DensityUtils.Holder.INSTANCE.formatCount, into the
     * aos_comment_total title string; updateCommentState calls it with the aweme's stored comment
     * count before any page loads.
     */
    @Override
    public void onProgress(long progress) {
        TextView textView = titleView;
        if (textView != null) {
            textView.setText(getContext().getString(R.string.aos_comment_total, DensityUtils.Holder.INSTANCE.formatCount(progress)));
        }
    }

    /**
     * Hides the footer row if it was shown, calling notifyDataSetChanged only when that changes
     * something, then puts the loading layout into state 2 (showLoading uses 1, showData 0,
     * showEmpty 3).
     */
    @Override
    public void showLoadMoreError(Exception exception) {
        CommentAdapter adapter = getAdapter();
        if (adapter.showFooter) {
            adapter.setShowFooter(false);
            adapter.notifyDataSetChanged();
        }
        AbstractLoadingLayout loadingLayout = this.loadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setState(2);
        }
    }

    /**
     * Same footer handling as showLoadMoreError, but ends with loading-layout state 3.
     */
    @Override
    public void showEmpty() {
        CommentAdapter adapter = getAdapter();
        if (adapter.showFooter) {
            adapter.setShowFooter(false);
            adapter.notifyDataSetChanged();
        }
        AbstractLoadingLayout loadingLayout = this.loadingLayout;
        if (loadingLayout != null) {
            loadingLayout.setState(3);
        }
    }

    /**
     * Runs from both constructors: inflates the layout into this view, looks up the child views,
     * and wires the retry listener, the scroll prefetch listener, the layout manager and the
     * adapter.
     */
    public final void initViews() {
        inflate(getContext(), R.layout.aos_comment_list_view, this);
        this.titleView = (TextView) findViewById(R.id.title);
        this.forbidViewStub = (ViewStub) findViewById(R.id.forbid_view_stub);
        this.closeCommentButton = findViewById(R.id.close_comment);
        this.loadingLayout = (CommentLoadingLayout) findViewById(R.id.comment_loading_layout);
        CommentLoadingLayout commentLoadingLayout = this.loadingLayout;
        if (commentLoadingLayout != null) {
            // Retry reloads the first page for the current aweme id; it does nothing until
            // setPageParam has created a comment presenter.
            commentLoadingLayout.setListener(new AbstractLoadingLayout.LoadingListener() {
                @Override
                public void onRetry(AbstractLoadingLayout view) {
                    CommentListView commentListView = CommentListView.this;
                    CommentListPresenter commentListPresenter = commentListView.commentPresenter;
                    if (commentListPresenter != null) {
                        commentListPresenter.loadComments(commentListView.pageParam.getAwemeId());
                    }
                }

                @Override
                public void onEmpty(AbstractLoadingLayout view) {
                }
            });
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setItemViewCacheSize(10);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Prefetches the next page before the user reaches the footer, alongside the adapter's
            // own load-more callback; requestNextPage drops duplicate calls while one is in
            // flight.
            recyclerView2.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    CommentListView commentListView = CommentListView.this;
                    // Only forward scrolls count; a scroll with negative dx or dy is ignored and
                    // does not reset the accumulated distance.
                    if (commentListView.autoLoadEnabled && dx >= 0 && dy >= 0) {
                        if (commentListView.scrollThreshold == 0) {
                            commentListView.scrollThreshold = LogStringUtils.dimensionToPixels("Resources.getSystem()", 1, 40);
                        }
                        // The position check below runs at most once per scrollThreshold pixels of
                        // downward scroll.
                        commentListView.scrollDistance += dy;
                        if (commentListView.scrollDistance > commentListView.scrollThreshold) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                // Request the next page once the last visible item is within 7 items of the end
                                int itemCount = linearLayoutManager.getItemCount() - 7;
                                int findLastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                                if (linearLayoutManager.getChildCount() > 0 && findLastVisibleItemPosition >= itemCount) {
                                    // Example: with 30 items the threshold is 23; once the last
                                    // visible position reaches 23 a request fires and
                                    // lastPrefetchPosition becomes 23, so further scrolling fires
                                    // nothing more until a new page changes the item count.
                                    if (commentListView.lastPrefetchPosition != itemCount) {
                                        commentListView.lastPrefetchPosition = itemCount;
                                        CommentListView.requestNextPage(commentListView);
                                    }
                                }
                                // Reset whether or not a request fired, so the next check again
                                // waits for a full threshold of scrolling.
                                CommentListView.this.scrollDistance = 0;
                                return;
                            }
                            // Reached only when the RecyclerView has no layout manager at the time
                            // of the check.
                            throw new NullPointerException();
                        }
                    }
                }
            });
        }
        // The scroll listener casts the layout manager to LinearLayoutManager, so replacing this
        // with a non-linear manager would make that cast fail.
        LinearLayoutManager linearLayoutManager = new WrapLinearLayoutManager(getContext());
        linearLayoutManager.setInitialPrefetchItemCount(5);
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 != null) {
            recyclerView4.setLayoutManager(linearLayoutManager);
        }
        // The adapter is built with this view as its host, and its load-more callback goes through
        // the same requestNextPage guard as the scroll prefetch.
        CommentAdapter adapter = new CommentAdapter(this);
        adapter.loadMoreListener = new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public final void loadMore() {
                CommentListView.requestNextPage(CommentListView.this);
            }
        };
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 != null) {
            // The RecyclerView receives a LoadMoreWrapperAdapter around the adapter, while
            // this.adapter keeps the inner CommentAdapter that the callbacks update.
            recyclerView5.setAdapter(new LoadMoreWrapperAdapter<>(adapter));
        }
        this.adapter = adapter;
    }

    /**
     * Resets the list for the current pageParam: clears the rows, then either starts a fresh load
     * with the aweme's comment count in the title or, when comments are disabled, swaps the
     * loading layout for the forbid view without loading anything.
     */
    public final void updateCommentState() {
        this.lastPrefetchPosition = -1;
        CommentAdapter adapter = this.adapter;
        if (adapter != null) {
            // A new empty list is assigned rather than clearing the old one, because the old one
            // may be the comment store's flatComments list.
            adapter.dataList = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
        PageParam pageParam = this.pageParam;
        if (!pageParam.disableComment) {
            // The title shows 0 when there is no aweme or it has no statistics.
            long j = 0;
            Aweme aweme = pageParam.aweme;
            if (aweme != null) {
                AwemeStatistics statistics = aweme.getStatistics();
                if (statistics != null) {
                    j = statistics.getCommentCount();
                }
            }
            onProgress(j);
            View forbidCommentView = this.forbidCommentView;
            if (forbidCommentView != null) {
                forbidCommentView.setVisibility(View.GONE);
            }
            CommentLoadingLayout commentLoadingLayout = this.loadingLayout;
            if (commentLoadingLayout != null) {
                commentLoadingLayout.setVisibility(View.VISIBLE);
            }
            CommentListPresenter commentListPresenter = this.commentPresenter;
            if (commentListPresenter != null) {
                // Loading goes through the presenter only; if setPageParam has not created one,
                // the list stays empty with the loading layout visible.
                commentListPresenter.loadComments(this.pageParam.getAwemeId());
                return;
            }
            return;
        }
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(getContext().getString(R.string.aos_ad_comment_close_title));
        }
        // The ViewStub is inflated at most once and forbidCommentView is reused afterwards, since
        // an inflated ViewStub has left the layout and cannot inflate again.
        if (this.forbidCommentView == null) {
            ViewStub viewStub = this.forbidViewStub;
            this.forbidCommentView = viewStub != null ? viewStub.inflate() : null;
        }
        View forbidCommentView2 = this.forbidCommentView;
        if (forbidCommentView2 != null) {
            forbidCommentView2.setVisibility(View.VISIBLE);
        }
        CommentLoadingLayout commentLoadingLayout2 = this.loadingLayout;
        if (commentLoadingLayout2 != null) {
            commentLoadingLayout2.setVisibility(View.GONE);
        }
    }

    /**
     * For each of the comment, reply and reply-action presenters, detaches it, clears its model
     * and drops the field. Because replyActionPresenter becomes null, the next bind creates a
     * fresh ReplyPageLoader with the current pageParam and commentStore.
     */
    public final void releasePresenters() {
        BasePresenter2 commentPresenter = this.commentPresenter;
        if (commentPresenter != null) {
            commentPresenter.detach();
        }
        BasePresenter2 commentPresenter2 = this.commentPresenter;
        if (commentPresenter2 != null) {
            commentPresenter2.model = null;
        }
        this.commentPresenter = null;
        BasePresenter2 basePresenter2 = this.replyPresenter;
        if (basePresenter2 != null) {
            basePresenter2.detach();
        }
        BasePresenter2 replyPresenter2 = this.replyPresenter;
        if (replyPresenter2 != null) {
            replyPresenter2.model = null;
        }
        this.replyPresenter = null;
        BasePresenter2 basePresenter22 = this.replyActionPresenter;
        if (basePresenter22 != null) {
            basePresenter22.detach();
        }
        BasePresenter2 replyActionPresenter2 = this.replyActionPresenter;
        if (replyActionPresenter2 != null) {
            replyActionPresenter2.model = null;
        }
        this.replyActionPresenter = null;
    }

    /**
     * Throws NullPointerException when the adapter field is null; initViews sets it during
     * construction, so this happens only if the field is later cleared.
     */
    @Override
    public CommentAdapter getAdapter() {
        CommentAdapter commentAdapter = this.adapter;
        if (commentAdapter != null) {
            return commentAdapter;
        }
        throw new NullPointerException();
    }

    public final View getMCloseCommentButton() {
        return this.closeCommentButton;
    }

    public final View getMForbidCommentView() {
        return this.forbidCommentView;
    }

    public final ViewStub getMForbidViewStub() {
        return this.forbidViewStub;
    }

    public final CommentLoadingLayout getMLoadingLayout() {
        return this.loadingLayout;
    }

    public final RecyclerView getMRecyclerView() {
        return this.recyclerView;
    }

    public final TextView getMTitleView() {
        return this.titleView;
    }

    public PageParam getPageParam() {
        return this.pageParam;
    }

    /**
     * Does nothing if the layout had no close_comment view; each call replaces the previous click
     * listener.
     */
    public final void setCloseCommentButton(Function0 closeAction) {
        View view = this.closeCommentButton;
        if (view != null) {
            view.setOnClickListener(new CloseClickListener(closeAction));
        }
    }

    public final void setMCloseCommentButton(View view) {
        this.closeCommentButton = view;
    }

    /**
     * Setting a non-null view here makes updateCommentState use it instead of inflating
     * forbidViewStub.
     */
    public final void setMForbidCommentView(View view) {
        this.forbidCommentView = view;
    }

    public final void setMForbidViewStub(ViewStub viewStub) {
        this.forbidViewStub = viewStub;
    }

    public final void setMLoadingLayout(CommentLoadingLayout commentLoadingLayout) {
        this.loadingLayout = commentLoadingLayout;
    }

    public final void setMRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setMTitleView(TextView textView) {
        this.titleView = textView;
    }

    /**
     * Always stores the new pageParam, but rebuilds the presenters and reloads only when the aweme
     * id differs from the previous one; a param for the same aweme id keeps the current list and
     * presenters.
     */
    public final void setPageParam(PageParam pageParam) {
        // Computed before the field is overwritten; TextUtils.equals treats two null ids as equal,
        // so moving from one id-less param to another does not reload.
        boolean awemeChanged = !TextUtils.equals(pageParam.getAwemeId(), this.pageParam.getAwemeId());
        this.pageParam = pageParam;
        if (awemeChanged) {
            releasePresenters();
            // Cleared so that a page request still in flight for the previous aweme does not block
            // paging for the new one.
            this.isRequesting = false;
            this.commentPresenter = new CommentListPresenter();
            CommentListPresenter commentListPresenter = this.commentPresenter;
            if (commentListPresenter != null) {
                commentListPresenter.bindModel((EmptyLoadListener) new EmptyLoadListener());
            }
            BasePresenter2 commentPresenter = this.commentPresenter;
            if (commentPresenter != null) {
                commentPresenter.attachView(this);
            }
            this.replyPresenter = new ItemAdapter();
            ItemAdapter replyPresenter = this.replyPresenter;
            if (replyPresenter != null) {
                replyPresenter.bindModel((EmptyHolder) new EmptyHolder());
            }
            BasePresenter2 replyPresenter2 = this.replyPresenter;
            if (replyPresenter2 != null) {
                replyPresenter2.attachView(this);
            }
            // Runs after the presenters are attached, so the load it starts has this view as the
            // presenter's view.
            updateCommentState();
        }
    }

    /**
     * Puts the loading layout into state 1; does nothing if the layout has no
     * comment_loading_layout view.
     */
    @Override
    public void showLoading() {
        AbstractLoadingLayout abstractLoadingLayout = this.loadingLayout;
        if (abstractLoadingLayout != null) {
            abstractLoadingLayout.setState(1);
        }
    }

    /**
     * Replaces the list with a first page: records hasMore, shows the footer in the matching
     * no-more or has-more state, rebuilds the comment store from data, and points the adapter at
     * the store's flat list.
     */
    @Override
    public void showData(List<Comment> data, boolean hasMore2) {
        this.hasMore = hasMore2;
        CommentAdapter adapter = getAdapter();
        adapter.setShowFooter(true);
        if (!hasMore2) {
            adapter.setNoMore();
        } else {
            adapter.setHasMore();
        }
        CommentStore store = this.commentStore;
        // The store's groups and flat list are emptied after initStore, so the rows come only from
        // data; null data leaves the list empty.
        store.initStore();
        CopyOnWriteArrayList<CommentThread> groups = store.groups;
        if (groups != null) {
            groups.clear();
        }
        List<Comment> flatComments = store.flatComments;
        if (flatComments != null) {
            flatComments.clear();
        }
        if (data != null) {
            store.addComments(data);
        }
        // The adapter shares the store's list instead of holding a copy, which is what lets the
        // reply expand and collapse callbacks edit rows through the store.
        adapter.dataList = this.commentStore.flatComments;
        adapter.notifyDataSetChanged();
        AbstractLoadingLayout abstractLoadingLayout = this.loadingLayout;
        if (abstractLoadingLayout != null) {
            abstractLoadingLayout.setState(0);
        }
    }

    /**
     * Called through the presenter's view reference in requestNextPage; switches the adapter
     * footer to its loading-more state rather than touching the loading layout.
     */
    @Override
    public void hideLoading() {
        getAdapter().setLoadingMore();
    }

    /**
     * Appends a following page: clears isRequesting so the next page can be requested, updates the
     * footer state, adds data to the store without the explicit clearing that showData does, and
     * notifies only the added rows.
     */
    @Override
    public void showMoreData(List<Comment> data, boolean hasMore2) {
        this.hasMore = hasMore2;
        this.isRequesting = false;
        CommentAdapter adapter = getAdapter();
        if (!hasMore2) {
            adapter.setNoMore();
        } else {
            adapter.setHasMore();
        }
        this.commentStore.initStore();
        if (data != null) {
            this.commentStore.addComments(data);
        }
        adapter.dataList = this.commentStore.flatComments;
        // With the footer shown, the insertion starts one row earlier, at the old footer position,
        // and the last row is refreshed; for example, lastItemCount 21 and a new item count of 41
        // report 20 rows inserted from position 20 and a change at 40.
        if (adapter.showFooter) {
            adapter.notifyItemRangeInserted(adapter.lastItemCount - 1, adapter.getItemCount() - adapter.lastItemCount);
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        } else {
            adapter.notifyItemRangeInserted(adapter.lastItemCount, adapter.getItemCount() - adapter.lastItemCount);
        }
    }

    /**
     * Clears isRequesting so paging can be tried again, shows the error state on the footer view
     * if one has been bound, and sets the adapter's loadMoreState to 2.
     */
    @Override
    public void showLoadError(Exception exception) {
        this.isRequesting = false;
        LoadMoreAdapter adapter = getAdapter();
        RecyclerView.ViewHolder viewHolder = adapter.footerViewHolder;
        if (viewHolder != null) {
            ((DmtStatusView) viewHolder.itemView).showError();
        }
        adapter.loadMoreState = 2;
    }

    /**
     * Expands a reply segment: finds the segment row for the given index, adds each object to the
     * segment's thread with displayIndex 2, inserts the objects into the flat list just above the
     * segment, then dispatches a diff from a snapshot of the old rows to the new ones. Null or
     * empty objects do nothing.
     */
    @Override
    public void onItemsRemoved(int firstRemovedIndex, List<? extends Comment> objects) {
        if (objects != null && (!objects.isEmpty())) {
            CommentAdapter adapter = getAdapter();
            int findReplyButtonPosition = adapter.findReplyButtonPosition(firstRemovedIndex);
            // The segment position must be a valid adapter data index, otherwise nothing is
            // changed.
            if (findReplyButtonPosition >= 0 && findReplyButtonPosition < adapter.getDataSize()) {
                List<Comment> copyAdapterData = copyAdapterData(adapter);
                CommentStore commentStore2 = this.commentStore;
                CopyOnWriteArrayList<CommentThread> copyOnWriteArrayList = commentStore2.groups;
                if (copyOnWriteArrayList != null) {
                    List<Comment> list = commentStore2.flatComments;
                    if (list != null && findReplyButtonPosition >= 0 && findReplyButtonPosition < list.size()) {
                        Comment comment = list.get(findReplyButtonPosition);
                        // Only a ListSegment row can be expanded; its depth is used as the index
                        // of its thread in groups, and an out-of-range depth leaves the list
                        // unchanged.
                        if (comment instanceof ListSegment) {
                            int i = ((ListSegment) comment).depth;
                            if (i >= 0 && i < copyOnWriteArrayList.size()) {
                                CommentThread commentThread = copyOnWriteArrayList.get(i);
                                for (Comment next : objects) {
                                    next.displayIndex = 2;
                                    // Duplicates are skipped only in the thread's replies; the
                                    // flat list receives every object.
                                    if (!commentThread.replies.contains(next)) {
                                        commentThread.replies.add(next);
                                    }
                                }
                                // Inserting at the segment's own position pushes the segment below
                                // the new rows: with the segment at 5 and two objects, they occupy
                                // 5 and 6 and the segment moves to 7.
                                list.addAll(findReplyButtonPosition, objects);
                            }
                        }
                    }
                }
                List<Comment> list2 = adapter.dataList;
                // Because adapter.dataList is the same list as flatComments after showData,
                // comparing the earlier snapshot with it yields the inserted rows.
                DensityUtils.Holder.INSTANCE.dispatchDiff(adapter, copyAdapterData, list2);
            }
        }
    }

    /**
     * Collapses a reply segment: removes the given objects from the store's flat list, which the
     * adapter shares, and dispatches a diff from a snapshot of the old rows.
     */
    @Override
    public void onItemsInserted(int firstInsertedIndex, List<? extends Comment> objects) {
        if (objects != null && (!objects.isEmpty())) {
            CommentAdapter adapter = getAdapter();
            int findReplyButtonPosition = adapter.findReplyButtonPosition(firstInsertedIndex);
            // The segment must be a valid index with at least as many rows above it as objects to
            // remove; for example a segment at 4 allows removing 3 objects (4 - 3 = 1) but a
            // segment at 2 does not.
            if (findReplyButtonPosition < 0 || findReplyButtonPosition >= adapter.getDataSize() || findReplyButtonPosition - objects.size() < 0) {
                return;
            }
            List<Comment> copyAdapterData = copyAdapterData(adapter);
            List<Comment> flatComments = this.commentStore.flatComments;
            if (flatComments != null) {
                // removeAll drops every row equal to any of the objects wherever it sits in the
                // list, not only the rows directly above the segment.
                flatComments.removeAll(objects);
            }
            List<Comment> list = adapter.dataList;
            DensityUtils.Holder.INSTANCE.dispatchDiff(adapter, copyAdapterData, list);
        }
    }

    /**
     * Acts on a reply segment according to its pendingCount: 0 or 1 start loading a page of
     * replies, 2 collapses the extra replies, and 3 is ignored. The ReplyPageLoader is created on
     * first use and reused until releasePresenters drops it.
     */
    @Override
    public void bind(ListSegment replyButton, ItemClickListener viewHolder) {
        ReplyPageLoader currentPresenter = this.replyActionPresenter;
        Integer fanCount = null;
        // Created lazily with the current pageParam and commentStore; it reports through an
        // AoEventReporter model and uses this view for its item callbacks.
        if (currentPresenter == null) {
            PageParam pageParam = this.pageParam;
            CommentStore commentStore2 = this.commentStore;
            if (commentStore2 == null) {
                throw new NullPointerException();
            }
            ReplyPageLoader actionPresenter = new ReplyPageLoader(pageParam, commentStore2);
            actionPresenter.bindModel(new AoEventReporter());
            actionPresenter.attachView(this);
            this.replyActionPresenter = actionPresenter;
        }
        ReplyPageLoader pageLoader = this.replyActionPresenter;
        if (pageLoader != null) {
            // A new ReplyLoader wraps this segment and its view holder on every call.
            ReplyPageLoader.ReplyLoader replyLoader = pageLoader.new ReplyLoader(replyButton, viewHolder);
            ListSegment replyButton2 = replyLoader.replyButton;
            int button = replyButton2.pendingCount;
            // State 3 means replies are already being loaded
            if (button != 3) {
                // If loadPage(3) accepts, the holder is shown in state 3 and reportEvent is called
                // with the segment's parentId, maxIndex and childIds plus the aweme context, with
                // a ReplyLoaderCallback for the result; if it refuses, nothing else happens.
                if (button == 0) {
                    if (replyLoader.loadPage(3)) {
                        replyLoader.viewHolder.bindStatus(replyLoader.replyButton, 3);
                        AoEventReporter aoEventReporter = (AoEventReporter) pageLoader.model;
                        if (aoEventReporter != null) {
                            String parentId = replyLoader.replyButton.parentId;
                            String childIds = replyLoader.replyButton.childIds;
                            long maxIndex = replyLoader.replyButton.maxIndex;
                            String awemeId = pageLoader.pageParam.getAwemeId();
                            int sourceType = DensityUtils.Holder.INSTANCE.getSourceType(pageLoader.pageParam.source);
                            Aweme aweme = pageLoader.pageParam.aweme;
                            if (aweme != null) {
                                User author = aweme.getAuthor();
                                if (author != null) {
                                    fanCount = author.getFanCount();
                                }
                            }
                            // A missing author or fan count is sent as 0, as is a missing scene.
                            int fanCountValue = fanCount != null ? fanCount.intValue() : 0;
                            Integer scene = pageLoader.pageParam.getScene();
                            int sceneValue = scene != null ? scene.intValue() : 0;
                            aoEventReporter.reportEvent(parentId, maxIndex, 3, childIds, awemeId, "", sourceType, "", fanCountValue, sceneValue, new ReplyLoaderCallback(replyLoader));
                        }
                    }
                } else if (button == 1) {
                    // Same sequence as state 0, but the result goes to a LoadCallback3 instead of
                    // a ReplyLoaderCallback.
                    if (replyLoader.loadPage(3)) {
                        replyLoader.viewHolder.bindStatus(replyLoader.replyButton, 3);
                        AoEventReporter aoEventReporter = (AoEventReporter) pageLoader.model;
                        if (aoEventReporter != null) {
                            String parentId = replyLoader.replyButton.parentId;
                            String childIds = replyLoader.replyButton.childIds;
                            long maxIndex = replyLoader.replyButton.maxIndex;
                            String awemeId = pageLoader.pageParam.getAwemeId();
                            int sourceType = DensityUtils.Holder.INSTANCE.getSourceType(pageLoader.pageParam.source);
                            Aweme aweme = pageLoader.pageParam.aweme;
                            if (aweme != null) {
                                User author = aweme.getAuthor();
                                if (author != null) {
                                    fanCount = author.getFanCount();
                                }
                            }
                            int fanCountValue = fanCount != null ? fanCount.intValue() : 0;
                            Integer scene = pageLoader.pageParam.getScene();
                            int sceneValue = scene != null ? scene.intValue() : 0;
                            aoEventReporter.reportEvent(parentId, maxIndex, 3, childIds, awemeId, "", sourceType, "", fanCountValue, sceneValue, new LoadCallback3(replyLoader));
                        }
                    }
                } else if (button == 2) {
                    // State 2: the replies beyond the segment's childCount are taken from the
                    // loader's data manager for this depth and passed to onItemsInserted, which
                    // removes them from the displayed rows.
                    List<Comment> replies = pageLoader.dataManager.getItems(replyButton2.depth);
                    if (replies != null) {
                        int childCount = replyLoader.replyButton.childCount;
                        if (childCount >= 0 && childCount <= replies.size()) {
                            // Example: with childCount 2 and 5 stored replies, replies 2 to 4 are
                            // removed; a childCount above the reply count or below 0 skips the
                            // removal.
                            List<Comment> subList = replies.subList(Math.min(replyLoader.replyButton.childCount, replies.size()), replies.size());
                            FeedItemsView feedItemsView = (FeedItemsView) pageLoader.view;
                            if (feedItemsView != null) {
                                // The segment's depth, not its row position, is passed as the
                                // index that onItemsInserted resolves through
                                // findReplyButtonPosition.
                                feedItemsView.onItemsInserted(replyLoader.replyButton.depth, subList);
                            }
                            ListSegment segment = replyLoader.replyButton;
                            // totalSize drops back to childCount, clamped at 0.
                            segment.totalSize = Math.max(segment.childCount, 0);
                        }
                    }
                    // The holder returns to state 0 even when the removal was skipped.
                    replyLoader.viewHolder.bindStatus(replyLoader.replyButton, 0);
                }
            }
        }
    }

    /**
     * Returns a separate copy of the adapter's rows, empty when they are null or empty, so the
     * diff dispatch has an unchanged before-list while the shared list is edited.
     */
    public final List<Comment> copyAdapterData(CommentAdapter adapter) {
        ArrayList<Comment> arrayList = new ArrayList<>();
        List<Comment> list = adapter.dataList;
        if (list != null && (!list.isEmpty())) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    /**
     * Shared by both paging paths; does nothing while a request is in flight or when the last
     * result said there is no more. isRequesting is set before the fetch, and showMoreData,
     * showLoadError and an aweme change clear it.
     */
    public static final void requestNextPage(CommentListView v) {
        if (!v.isRequesting) {
            if (v.hasMore) {
                v.isRequesting = true;
                CommentListPresenter commentListPresenter = v.commentPresenter;
                if (commentListPresenter != null) {
                    String awemeId = v.pageParam.getAwemeId();
                    ListViewContract<Comment> view = (ListViewContract) commentListPresenter.view;
                    if (view != null) {
                        // After setPageParam the presenter's view is this list, so this switches
                        // the adapter footer to loading-more.
                        view.hideLoading();
                    }
                    if (((EmptyLoadListener) commentListPresenter.model) != null) {
                        long j = commentListPresenter.cursor;
                        LoadFeedCallback feedCallback = new LoadFeedCallback(commentListPresenter);
                        // Fetches a page of 20 comments for the aweme from the presenter's current
                        // cursor and delivers the result to a LoadFeedCallback wrapping the
                        // presenter; nothing is fetched when the presenter has no model.
                        AoServiceManager.INSTANCE.get(AwemeEventSender.class).getCommentList(AoContext.getApplication(), awemeId, j, 20, feedCallback);
                    }
                }
            }
        }
    }
}
