/*
 * Adapts a page of liked Aweme items for the profile likes screen. Each item is wrapped as
 * AwemeItemData in the original order. The paging cursor and hasMore flag are stored on the view
 * model, and the wrapped list goes to the load-more listener. Failures pass straight through.
 */
package com.bytedance.awemeopen;

import kotlin.collections.CollectionsKt;
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LikesListCallback implements AwemeListCallback {
    public final UserProfileLikesFragmentViewModel viewModel;
    public final LoadMoreCallback listener;

    public LikesListCallback(UserProfileLikesFragmentViewModel viewModel, LoadMoreCallback listener) {
        super();
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public void onLoaded(List<Aweme> data, long cursor, boolean hasMore) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The source is a List, so the new list is sized to data.size(). An empty page forwards an
        // empty list.
        Collection items = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(data, 10)));
        Iterator iterator = data.iterator();

        while(iterator.hasNext()) {
            Aweme aweme = (Aweme)iterator.next();
            AwemeItemData itemData = new AwemeItemData(aweme);
            items.add(itemData);
        }

        List loadAwemeList = (List)items;
        UserProfileLikesFragmentViewModel model = this.viewModel;
        // The view model is updated before the listener runs, so the listener can already read the
        // new cursor and flag.
        model.cursor = cursor;
        model.hasMore = hasMore;
        this.listener.onLoaded(loadAwemeList, hasMore);
    }

    @Override
    public void onFail(Exception e) {
        this.listener.onFail(e);
    }
}
