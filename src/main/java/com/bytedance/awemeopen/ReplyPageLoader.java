/*
 * Pages the replies under a comment list segment. ReplyLoader pairs one ListSegment with an
 * ItemClickListener. loadPage serves the next slice from comments already held by the outer
 * loader's ItemProvider at the segment's depth. onDataLoaded merges a fetched response into that
 * segment. Both pass their slice to the outer presenter's view through onItemsRemoved, update the
 * segment's totalRead, expanded, maxIndex and totalSize, and set status 1 while more remain or 2
 * when done.
 */
package com.bytedance.awemeopen;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyPageLoader extends BasePresenter2<AoEventReporter, FeedItemsView> {

    public final class ReplyLoader {
        public final ListSegment replyButton;
        public final ItemClickListener viewHolder;
        public ReplyLoader(ListSegment replyButton, ItemClickListener viewHolder) {
            Intrinsics.checkNotNullParameter(replyButton, "replyButton");
            Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
            this.replyButton = replyButton;
            this.viewHolder = viewHolder;
        }
        /**
         * Returns true when nothing can be served locally: the provider has no list, the segment
         * is expanded, or totalRead has reached the list size. Returns false after serving a
         * slice. Example: totalRead 3, pageSize 10, 8 held items gives subList(3, 8), 5 items;
         * totalRead becomes 8 and status 2.
         */
        public final boolean loadPage(int pageSize) {
            List<Comment> src = dataManager.getItems(replyButton.depth);
            if (src != null) {
                ListSegment segment = replyButton;
                if (!segment.expanded && segment.totalRead < src.size()) {
                    int begin = segment.totalRead;
                    int end = Math.min(begin + pageSize, src.size());
                    List<Comment> load = src.subList(begin, end);
                    FeedItemsView feedItemsView = ReplyPageLoader.this.view;
                    if (feedItemsView != null) {
                        feedItemsView.onItemsRemoved(replyButton.depth, load);
                    }
                    segment.totalRead = Math.max(end, 0);
                    if (replyButton.totalRead >= src.size()) {
                        {
                            viewHolder.bindStatus(replyButton, 2);
                        }
                        return false;
                    } else {
                        viewHolder.bindStatus(replyButton, 1);
                    }
                    return false;
                }
            }
            return true;
        }
        /**
         * Sets a translation on every comment and nested reply, removes duplicates, then advances
         * the segment. Example: total 20, totalRead 5, 10 fetched, 2 already held: 8 remain,
         * totalRead becomes 13, and with hasMore the segment is expanded and shows status 1.
         */
        public final void onDataLoaded(CommentListResponse response, boolean fromWebPage) {
            Intrinsics.checkNotNullParameter(response, "data");
            List<Comment> comments = response.getComments();
            if (comments != null) {
                for (Comment it : comments) {
                    it.setTranslation(DensityUtils.Holder.INSTANCE.translate(it));
                    List<Comment> replies = it.replyComment;
                    if (replies != null) {
                        for (Comment replyIt : replies) {
                            replyIt.setTranslation(DensityUtils.Holder.INSTANCE.translate(replyIt));
                        }
                    }
                }
            }
            Collection<Comment> received = response.getComments();
            // An empty or missing page clears hasMore, so paging stops even if the server reported
            // more.
            if (received == null || received.isEmpty()) {
                response.setHasMore(false);
            }
            List<Comment> items = response.getComments();
            long cursor = response.getCursor();
            boolean hasMore = response.getHasMore();
            int total = response.getTotal();
            if (items != null && !items.isEmpty()) {
                List<Comment> content = dataManager.getItems(replyButton.depth);
                if (content != null) {
                    // Drops fetched comments already held at this depth. The removal goes through
                    // the iterator, so the response's list must support remove.
                    Iterator<Comment> it = items.iterator();
                    while (it.hasNext()) {
                        Comment c = it.next();
                        if (content.contains(c)) {
                            it.remove();
                        }
                    }
                }
                ListSegment segment = replyButton;
                segment.totalSize = total;
                segment.maxIndex = cursor;
                int offset = items.size();
                segment.totalRead += offset;
                // Expanded only while the server has more and fewer than total have been read;
                // status below follows this flag.
                boolean expanded = hasMore && total > segment.totalRead;
                segment.expanded = expanded;
                FeedItemsView feedItemsView = ReplyPageLoader.this.view;
                if (feedItemsView != null) {
                    feedItemsView.onItemsRemoved(segment.depth, items);
                }
                if (expanded) {
                    viewHolder.bindStatus(replyButton, 1);
                } else viewHolder.bindStatus(replyButton, 2);
            } else {
                // For a web-page load with no items, the cursor and expanded flag stay unchanged;
                // only the status is rebound.
                if (!fromWebPage) {
                    ListSegment segment = replyButton;
                    segment.maxIndex = cursor;
                    segment.expanded = hasMore;
                }
                if (hasMore) {
                    viewHolder.bindStatus(replyButton, 1);
                } else viewHolder.bindStatus(replyButton, 2);
            }
        }
    }

    /**
     * Read by ReplyLoader at call time, so a replacement takes effect on the next load.
     */
    public PageParam pageParam;
    public ItemProvider dataManager;
    public ReplyPageLoader(PageParam mPageParam, ItemProvider mDataManager) {
        Intrinsics.checkNotNullParameter(mPageParam, "mPageParam");
        Intrinsics.checkNotNullParameter(mDataManager, "mDataManager");
        this.pageParam = mPageParam;
        this.dataManager = mDataManager;
    }

}
