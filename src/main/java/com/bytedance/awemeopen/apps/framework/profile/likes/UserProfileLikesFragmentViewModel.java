/*
 * Loads pages of one user's likes feed through the author service and drops responses that arrive
 * after the shown user changed. A refresh starts from cursor 0 and wraps the caller's callback in
 * LikesPageCallback; a load-more starts from the stored cursor and uses LikesListCallback. Both
 * requests send the current secUid as keyword, a page size of 20 and the marker list. Both wrap
 * their callback in SecUidFilteredCallback, which captures secUid when the request is made.
 */
package com.bytedance.awemeopen.apps.framework.profile.likes;

import android.app.Application;

import com.bytedance.awemeopen.AwemeItemData;
import com.bytedance.awemeopen.ArticleMarker;
import com.bytedance.awemeopen.AwemeListCallback;
import com.bytedance.awemeopen.IAuthorService;
import com.bytedance.awemeopen.LikesListCallback;
import com.bytedance.awemeopen.LikesPageCallback;
import com.bytedance.awemeopen.LoadMoreCallback;
import com.bytedance.awemeopen.VideoMarker;
import com.bytedance.awemeopen.PagingState2;
import com.bytedance.awemeopen.PhotoConfig;
import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.framework.recyclerview.FeedRecyclerListViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.infra.base.context.AoContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileLikesFragmentViewModel extends FeedRecyclerListViewModel {
    /**
     * Set by the fragment from the current author. It starts as "" and is compared against the
     * secUid each callback captured.
     */
    public String secUid = "";

    /**
     * Sent as the cursor of load-more requests; refreshes ignore it and send 0.
     */
    public long cursor;
    public boolean hasMore;

    /**
     * Copied from the fragment's arguments in parseArguments.
     */
    public boolean hideLongPressTab;

    @Override
    public void loadData(boolean isRefresh, LoadMoreCallback<AwemeItemData> callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        // The two branches differ only in the starting cursor and the callback they wrap.
        if (isRefresh) {
            IAuthorService authorService = AoServiceManager.INSTANCE.get(IAuthorService.class);
            Application app = AoContext.application;
            PagingState2 request = new PagingState2();
            request.setKeyword(secUid);
            request.pageSize = 20;
            request.cursor = 0L;
            ArrayList markers = new ArrayList<>();
            // VideoMarker is always the first marker. ArticleMarker is added only when a photo config
            // exists and has photos enabled.
            markers.add(new VideoMarker());
            PhotoConfig photoConfig = AosExtConfig.config.getPhotoConfig();
            if (photoConfig != null && photoConfig.isEnablePhoto) {
                markers.add(new ArticleMarker());
            }
            request.setItems(markers);
            authorService.fetchAuthorFeed(app, request,
                    new SecUidFilteredCallback(secUid, new LikesPageCallback(this, callback)));
        } else {
            IAuthorService authorService = AoServiceManager.INSTANCE.get(IAuthorService.class);
            Application app = AoContext.application;
            PagingState2 request = new PagingState2();
            request.setKeyword(secUid);
            request.pageSize = 20;
            request.cursor = cursor;
            ArrayList markers = new ArrayList<>();
            markers.add(new VideoMarker());
            PhotoConfig photoConfig = AosExtConfig.config.getPhotoConfig();
            if (photoConfig != null && photoConfig.isEnablePhoto) {
                markers.add(new ArticleMarker());
            }
            request.setItems(markers);
            authorService.fetchAuthorFeed(app, request,
                    new SecUidFilteredCallback(secUid, new LikesListCallback(this, callback)));
        }
    }

    // Forwards results only while they still belong to the currently shown user
    public final class SecUidFilteredCallback implements AwemeListCallback {
        
        /**
         * The secUid at the moment the request was built, kept so the response can be matched to
         * the user it was requested for.
         */
        public final String secUid;
        public final AwemeListCallback callback;

        public SecUidFilteredCallback(String inputSecUid, AwemeListCallback callback) {
            Intrinsics.checkParameterIsNotNull(inputSecUid, "inputSecUid");
            this.secUid = inputSecUid;
            this.callback = callback;
        }

        @Override
        public void onLoaded(List<Aweme> data, long cursor, boolean hasMore) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            // Compares against the view model's current secUid. A response for user "A" that
            // arrives after the field changed to "B" is dropped silently, and neither onLoaded nor
            // onFail reaches the caller.
            if (Intrinsics.areEqual(secUid, UserProfileLikesFragmentViewModel.this.secUid)) {
                AwemeListCallback awemeListCallback = callback;
                // A null inner callback is tolerated; the result is simply not forwarded.
                if (awemeListCallback != null) {
                    awemeListCallback.onLoaded(data, cursor, hasMore);
                }
            }
        }

        @Override
        public void onFail(Exception exception) {
            // Failures follow the same rule, so an error from an earlier user never reaches the
            // new user's list.
            if (Intrinsics.areEqual(secUid, UserProfileLikesFragmentViewModel.this.secUid)) {
                AwemeListCallback awemeListCallback = callback;
                if (awemeListCallback != null) {
                    awemeListCallback.onFail(exception);
                }
            }
        }
    }
}
