/*
 * Adapts author works results for a profile works list. Each loaded video is wrapped in an item
 * model, the view model's cursor and hasMore are updated, and the items go on to the load-more
 * callback. Failures pass straight through and leave the view model's paging state unchanged.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorksCallbackAdapter implements AwemeListCallback {

    public final UserProfileWorksFragmentViewModel viewModel;

    public final LoadMoreCallback callback;

    @Override
    public void onLoaded(List<Aweme> feedList, long nextCursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(feedList, "data");
        // Presizes the list to the feed's size, so adding every item does not grow the list.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feedList, 10));
        for (Aweme feed : feedList) {
            items.add(new AwemeItemData(feed));
        }
        UserProfileWorksFragmentViewModel viewModel = this.viewModel;
        // Paging state is updated before the callback runs, so the callback already sees the new
        // cursor and hasMore.
        viewModel.cursor = nextCursor;
        viewModel.hasMore = hasMore;
        this.callback.onLoaded(items, hasMore);
    }

    @Override
    public void onFail(Exception exception) {
        this.callback.onFail(exception);
    }

    public WorksCallbackAdapter(UserProfileWorksFragmentViewModel viewModel, LoadMoreCallback callback) {
        super();
        this.viewModel = viewModel;
        this.callback = callback;
    }

}
