/*
 * Adapts one page of liked videos to the load-more callback. It wraps each Aweme in AwemeItemData
 * in order, updates the view model's cursor and hasMore, and then delivers the wrapped list.
 * Failures are passed through unchanged.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LikesPageCallback implements AwemeListCallback {

    public final UserProfileLikesFragmentViewModel model;

    public final LoadMoreCallback callback;

    public LikesPageCallback(
        UserProfileLikesFragmentViewModel model,
        LoadMoreCallback callback
    ) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onLoaded(List<Aweme> data, long cursor, boolean hasMore) {
        // Presized to the list size. The fallback of 10 applies only to iterables that are not
        // collections.
        final List<AwemeItemData> awemeItem2Struct = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));
        final Iterator<Aweme> iterator = data.iterator();
        while (iterator.hasNext()) {
            awemeItem2Struct.add(new AwemeItemData(iterator.next()));
        }

        // Paging state is stored before the callback runs, so a load started from the callback
        // sees the new cursor.
        model.cursor = cursor;
        model.hasMore = hasMore;
        callback.onLoaded(awemeItem2Struct, hasMore);
    }

    @Override
    public void onFail(Exception e) {
        callback.onFail(e);
    }
}
