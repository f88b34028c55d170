/*
 * Decides what a tap on a feed item's author does, based on the feed's cache key. On an other-user
 * profile feed it either closes the activity or opens another profile. On a compilation feed it
 * always opens the profile activity. On the hot home feed it reports an event and switches the
 * home container's page, or opens the profile activity when there is no home container. Any other
 * cache key does nothing. Every profile launch uses the same builder chain: author secUid, aweme
 * id, a live flag and the feed's hide-long-press-tab setting.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.awemeopen.apps.framework.AosExtConfig;
import com.bytedance.awemeopen.apps.framework.feed.AosEventReporter;
import com.bytedance.awemeopen.apps.framework.feed.home.AosFeedsHomeFragment;
import com.bytedance.awemeopen.apps.framework.feed.home.FeedHomeContainerViewModel;
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosPagerListFragment;
import com.bytedance.awemeopen.apps.framework.framework.viewpager.FeedPagerListViewModel;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileActivity;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfigBuilder;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

import kotlin.jvm.internal.Intrinsics;

public final class AuthorPageForwarder {
    /**
     * Stateless singleton, so callers such as UserNameElement can share it.
     */
    public static final AuthorPageForwarder INSTANCE = new AuthorPageForwarder();
    /**
     * Log tag taken from the class's simple name.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(AuthorPageForwarder.class).getSimpleName();

    /**
     * activity, fragment, vm and aweme must be non-null, or Intrinsics throws. clickedAvatar is
     * read only in the homepage_hot branch.
     */
    public final void forwardToAuthorPage(FragmentActivity fragmentActivity, AosPagerListFragment<?, ?> aosPagerListFragment, FeedPagerListViewModel feedPagerListViewModel, Aweme aweme, boolean clickedAvatar) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "activity");
        Intrinsics.checkNotNullParameter(aosPagerListFragment, "fragment");
        Intrinsics.checkNotNullParameter(feedPagerListViewModel, "vm");
        Intrinsics.checkNotNullParameter(aweme, "aweme");
        // Only "others_homepage", "compilation_play" and "homepage_hot" lead to any action.
        String cacheKey = feedPagerListViewModel.getCacheKey();
        // A null author stops everything after one error log, so none of the branches below see a
        // null author on entry.
        if (aweme.getAuthor() == null) {
            AoLogger.e(TAG, "forwardToAuthorPage author null");
        } else if (Intrinsics.areEqual(cacheKey, "others_homepage")) {
            // The view model is narrowed to the profile-feed type. If it is some other type, the
            // cast result is null and this branch does nothing.
            if (!(feedPagerListViewModel instanceof AosUserProfileFeedFragmentViewModel)) {
                feedPagerListViewModel = null;
            }
            AosUserProfileFeedFragmentViewModel aosUserProfileFeedFragmentViewModel = (AosUserProfileFeedFragmentViewModel) feedPagerListViewModel;
            if (aosUserProfileFeedFragmentViewModel != null) {
                String profileSecUid = aosUserProfileFeedFragmentViewModel.secUid;
                User author = aweme.getAuthor();
                // areEqual is null-safe. If the profile's secUid matches the author's, the
                // activity is finished instead of opening a second page. Both being null also
                // counts as a match.
                if (Intrinsics.areEqual(profileSecUid, author != null ? author.getSecUid() : null)) {
                    fragmentActivity.finish();
                } else {
                    AosUserProfileActivity.Companion companion = AosUserProfileActivity.Companion;
                    ProfilePageConfigBuilder.Companion.getClass();
                    ProfilePageConfigBuilder profilePageConfigBuilder = new ProfilePageConfigBuilder();
                    User target = aweme.getAuthor();
                    String secUid = target != null ? target.getSecUid() : null;
                    // A missing secUid is passed to the builder as an empty string rather than
                    // null.
                    if (secUid == null) {
                        secUid = "";
                    }
                    // The live flag is true only when the aweme type code is 101.
                    // feedPagerListViewModel is non-null here because it is the same reference as
                    // the non-null cast above.
                    companion.start(fragmentActivity, profilePageConfigBuilder.withSecUid(secUid).withAid(aweme.getAid()).withIsLiveType(aweme.getAwemeType() == 101).withHideLongPressTab(feedPagerListViewModel.getFeedPageConfig().getHideLongPressTab()).build());
                }
            }
        } else if (Intrinsics.areEqual(cacheKey, "compilation_play")) {
            // Unlike the profile branch, there is no same-author check here; the profile activity
            // is always started.
            AosUserProfileActivity.Companion companion = AosUserProfileActivity.Companion;
            ProfilePageConfigBuilder.Companion.getClass();
            ProfilePageConfigBuilder profilePageConfigBuilder = new ProfilePageConfigBuilder();
            User author = aweme.getAuthor();
            String secUid = author != null ? author.getSecUid() : null;
            if (secUid == null) {
                secUid = "";
            }
            companion.start(fragmentActivity, profilePageConfigBuilder.withSecUid(secUid).withAid(aweme.getAid()).withIsLiveType(aweme.getAwemeType() == 101).withHideLongPressTab(feedPagerListViewModel.getFeedPageConfig().getHideLongPressTab()).build());
        } else if (Intrinsics.areEqual(cacheKey, "homepage_hot")) {
            // The in-place page switch only works when the pager fragment sits inside an
            // AosFeedsHomeFragment.
            Fragment parentFragment = aosPagerListFragment.getParentFragment();
            if (!(parentFragment instanceof AosFeedsHomeFragment)) {
                parentFragment = null;
            }
            AosFeedsHomeFragment aosFeedsHomeFragment = (AosFeedsHomeFragment) parentFragment;
            if (aosFeedsHomeFragment != null) {
                // Only an explicit FALSE value stops the tap. A null LiveData value lets the
                // switch go ahead.
                if (Intrinsics.areEqual((Boolean) ((FeedHomeContainerViewModel) aosFeedsHomeFragment.getVm()).profileEnabled.getValue(), Boolean.FALSE)) {
                    return;
                }
                // clickedAvatar selects the report source and enter style: true for the avatar, false
                // for the name.
                if (clickedAvatar) {
                    AosEventReporter aosEventReporter = AosEventReporter.DEFAULT;
                    String pageCacheKey = feedPagerListViewModel.getCacheKey();
                    User author = aweme.getAuthor();
                    String uid;
                    // The reported uid falls back to an empty string when the author or its uid is
                    // null.
                    if (author == null || (uid = author.getUid()) == null) {
                        uid = "";
                    }
                    aosEventReporter.reportPersonalDetailEnter(pageCacheKey, aweme, "click_head", uid, AosEventReporter.EnterPersonalDetail.click_avatar);
                    ((FeedHomeContainerViewModel) new ViewModelProvider(aosFeedsHomeFragment, ViewModelProviderFactory.getInstance()).get(aosFeedsHomeFragment.viewModelClass())).setEnterProfileStyle(FeedHomeContainerViewModel.EnterProfileStyle.ClickHeadToEnter);
                } else {
                    AosEventReporter aosEventReporter = AosEventReporter.DEFAULT;
                    String pageCacheKey = feedPagerListViewModel.getCacheKey();
                    User author = aweme.getAuthor();
                    String uid;
                    if (author == null || (uid = author.getUid()) == null) {
                        uid = "";
                    }
                    aosEventReporter.reportPersonalDetailEnter(pageCacheKey, aweme, "click_name", uid, AosEventReporter.EnterPersonalDetail.click_name);
                    ((FeedHomeContainerViewModel) new ViewModelProvider(aosFeedsHomeFragment, ViewModelProviderFactory.getInstance()).get(aosFeedsHomeFragment.viewModelClass())).setEnterProfileStyle(FeedHomeContainerViewModel.EnterProfileStyle.ClickUserNameToEnter);
                }
                // Switches the home container to page 1 instead of starting an activity. The enter
                // style set just above is applied before the switch.
                aosFeedsHomeFragment.changePage(1);
                return;
            }
            // Fallback when there is no home parent: start the profile activity the same way as
            // the other branches.
            AosUserProfileActivity.Companion companion = AosUserProfileActivity.Companion;
            ProfilePageConfigBuilder.Companion.getClass();
            ProfilePageConfigBuilder profilePageConfigBuilder = new ProfilePageConfigBuilder();
            User author = aweme.getAuthor();
            String secUid = author != null ? author.getSecUid() : null;
            if (secUid == null) {
                secUid = "";
            }
            companion.start(fragmentActivity, profilePageConfigBuilder.withSecUid(secUid).withAid(aweme.getAid()).withIsLiveType(aweme.getAwemeType() == 101).withHideLongPressTab(feedPagerListViewModel.getFeedPageConfig().getHideLongPressTab()).build());
            // Called right after the start so that the configured enter animation and
            // aos_slide_in_no apply to this transition.
            fragmentActivity.overridePendingTransition(AosExtConfig.config.getAnimConfig().getEnterAnim(), R.anim.aos_slide_in_no);
        }
    }
}
