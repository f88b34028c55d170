/*
 * Bridges a profile feed load to a LoadMoreCallback. Each Aweme becomes an AwemeItemData in the
 * same order, the view model's cursor and hasMore are updated, and then the list is forwarded.
 * Failures pass straight through.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProfileFeedCallback implements AwemeListCallback {
    public final AosUserProfileFeedFragmentViewModel viewModel;
    public final LoadMoreCallback callback;

    @Override
    public void onLoaded(List<Aweme> data, long cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Capacity is the size of data because it is a Collection; the default of 10 applies only
        // to other iterables.
        List<AwemeItemData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));

        AwemeItemData item;
        for (Aweme model : data) {
            item = new AwemeItemData(model);
            list.add(item);

        }
        // The view model is updated before the callback, so code reacting to onLoaded already sees
        // the new cursor.
        viewModel.cursor = cursor;
        viewModel.hasMore = hasMore;
        callback.onLoaded(list, hasMore);
    }

    @Override
    public void onFail(Exception exception) {
        callback.onFail(exception);
    }

   public ProfileFeedCallback(AosUserProfileFeedFragmentViewModel viewModel, LoadMoreCallback callback) {
      this.viewModel = viewModel;
      this.callback = callback;
   }
}
