/*
 * Debounced click handler on a liked-video item in a profile likes list. It copies the likes view
 * model's paging state and current list, together with the clicked position, into the shared
 * profile feed cache. It then registers the view model with the auto-scroll helper and launches
 * the profile feed activity. The cache and helper are filled before launch, so their data is in
 * place when the activity starts.
 */
package com.bytedance.awemeopen;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedActivity;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LikesClickListener extends DebouncedClickListener {

    public final ProfileFragment callback;

    public final AwemeItemData aweme;


    @Override
    public void onDebouncedClick(View view) {
        ProfileFragment fragment = this.callback;
        int position = this.aweme.position;
        // Throws a NullPointerException right away if the fragment is null.
        fragment.getClass();
        ProfileFeedCache cache = ProfileFeedCache.INSTANCE;
        UserProfileLikesFragmentViewModel model = fragment.pageContext.viewModel;
        String secUid = model.secUid;
        ProfileFeedCache.ProfileTab.LikesTab tab = ProfileFeedCache.ProfileTab.LikesTab.INSTANCE;
        long cursor = model.cursor;
        boolean hasMore = model.hasMore;
        Object value = model.stateData.getValue();
        // The list state must already be set; a null value throws a NullPointerException before
        // anything is cached or launched.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Stores the likes tab under the user's secUid with a page size of 20, the current cursor
        // and hasMore, the items shown now and the clicked index.
        cache.setProfileData(secUid, tab, 20, cursor, hasMore, (List) ((ListState) value).currentList, position);
        UserProfileLikesFragmentViewModel model2 = fragment.pageContext.viewModel;
        Intrinsics.checkNotNullParameter(model2, "vm");
        FeedAutoScrollHelper.INSTANCE.setFeedViewModel(model2);
        AosUserProfileFeedActivity.Companion companion = AosUserProfileFeedActivity.Companion;
        FragmentActivity activityField = fragment.pageContext.activity;
        Bundle bundle = new Bundle();
        // The boolean is stored as byte 1 or 0, so the reader must use getByte with the same key.
        bundle.putByte("hide_long_press_tab", fragment.pageContext.viewModel.hideLongPressTab ? (byte) 1 : (byte) 0);
        companion.launch(activityField, bundle);
    }

    public LikesClickListener(ProfileFragment fragment, AwemeItemData aweme) {
        super();
        this.callback = fragment;
        this.aweme = aweme;
    }

}
