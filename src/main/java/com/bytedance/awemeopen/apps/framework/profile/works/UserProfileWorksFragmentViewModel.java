package com.bytedance.awemeopen.apps.framework.profile.works;

import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.IAuthorService;
import com.bytedance.awemeopen.LoadMoreCallback;
import com.bytedance.awemeopen.PagingState2;
import com.bytedance.awemeopen.WorksCallbackAdapter;
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.FeedRecyclerListViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.infra.base.context.AoContext;

/**
 * Pages the published videos of secUid: a refresh asks from cursor 0 for 20, a load-more from the
 * kept cursor for loadMoreCount (the recently-seen jump may raise it for one request).
 */
public final class UserProfileWorksFragmentViewModel extends FeedRecyclerListViewModel {
    public String secUid = "";
    public long cursor;
    public boolean hasMore;
    public boolean hideLongPressTab;
    public int loadMoreCount = 20;
    public String enterAid = "";
    public boolean isLiveEnter;
    public String recentlySeeAid;

    @Override
    public void loadData(boolean isRefresh, LoadMoreCallback<AwemeItemData> callback) {
        PagingState2 request = new PagingState2();
        request.setKeyword(secUid);
        request.pageSize = isRefresh ? 20 : loadMoreCount;
        request.cursor = isRefresh ? 0L : cursor;
        AoServiceManager.get(IAuthorService.class).fetchAuthor(AoContext.application, request, new WorksCallbackAdapter(this, callback));
    }

    /** Starts the list over: the fragment loads again when it sees the NEW state. */
    public final void refresh() {
        resetState();
    }

    public final void loadInitialData() {
        resetState();
    }
}
