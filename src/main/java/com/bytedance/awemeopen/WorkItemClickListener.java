/*
 * Handles a debounced tap on a work item in a profile works list. If the tapped aid matches the
 * view model's recentlySeeAid, it first reports a history mask click. It then writes the current
 * list, cursor, hasMore flag and tapped position into ProfileFeedCache under the videos tab. Next
 * it registers the view model with FeedAutoScrollHelper, and finally it launches the profile feed
 * activity with a hide_long_press_tab flag.
 */
package com.bytedance.awemeopen;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedActivity;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorkViewHolder;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.common.service.event.IEventReportService;
import com.bytedance.awemeopen.infra.base.event.ParamsProvider;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class WorkItemClickListener extends DebouncedClickListener {

    public WorkItemClickListener(UserProfileWorkViewHolder holder, AwemeItemData data) {
        super();
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onDebouncedClick(View v) {
        UserProfileWorkViewHolder viewHolder = holder;
        AwemeItemData item = data;
        // areEqual also treats two nulls as equal, so an item with a null aid matches a null
        // recentlySeeAid.
        if (Intrinsics.areEqual(viewHolder.groupParameters.vm.recentlySeeAid, item.aweme.getAid())) {
            IEventReportService iEventReportService = AoServiceManager.INSTANCE.get(IEventReportService.class);
            String from = "homepage_hot";
            // The supplier held in bottomMargin provides the from-group id. A missing supplier or
            // a null result becomes an empty string.
            Function0 function0 = viewHolder.groupParameters.bottomMargin;
            String str = function0 != null ? (String) function0.invoke() : null;
            String fromGroupId = str == null ? "" : str;
            User author = item.aweme.getAuthor();
            String authorUid;
            if (author == null || (authorUid = author.getUid()) == null) {
                authorUid = "";
            }
            String toGroupId = item.aweme.getAid();
            User author2 = item.aweme.getAuthor();
            String authorOpenId;
            // The author's getUid supplies this value as well as authorUid above, and a missing
            // author or uid gives an empty string for both.
            if (author2 == null || (authorOpenId = author2.getUid()) == null) {
                authorOpenId = "";
            }
            ParamsProvider impr = null;
            iEventReportService.reportHistoryMaskClick(from, fromGroupId, authorUid, toGroupId, authorOpenId, impr);
        }
        UserProfileWorksFragmentViewModel viewModel = viewHolder.groupParameters.vm;
        Object value = viewModel.stateData.getValue();
        // The list state must already be loaded. A tap before stateData has a value throws
        // NullPointerException here, before anything is cached or launched.
        if (value == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ProfileFeedCache.INSTANCE.setProfileData(
                viewModel.secUid,
                ProfileFeedCache.ProfileTab.VideosTab.INSTANCE,
                20,
                viewModel.cursor,
                viewModel.hasMore,
                (List) ((ListState) value).currentList,
                item.position);
        // The view model is handed to FeedAutoScrollHelper before the activity is launched.
        UserProfileWorksFragmentViewModel vm = viewHolder.groupParameters.vm;
        Intrinsics.checkNotNullParameter(vm, "vm");
        FeedAutoScrollHelper.INSTANCE.setFeedViewModel(vm);

        AosUserProfileFeedActivity.Companion companion = AosUserProfileFeedActivity.Companion;
        FragmentActivity fragmentActivity = viewHolder.groupParameters.activity;
        Bundle bundle = new Bundle();
        // The boolean is stored as a byte, 1 for true and 0 for false.
        bundle.putByte("hide_long_press_tab", (byte) (viewHolder.groupParameters.vm.hideLongPressTab ? 1 : 0));
        companion.launch(fragmentActivity, bundle);
    }

    public final UserProfileWorkViewHolder holder;
    public final AwemeItemData data;
}
