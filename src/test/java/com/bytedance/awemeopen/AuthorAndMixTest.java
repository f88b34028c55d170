/*
 * Robolectric tests that start the local server, initialise the SDK and then drive the author
 * profile and mix playlist code: the profile view models, the mix service taken from the registry,
 * the mix feed view model and the real profile activities. Each check that depends on a network
 * answer goes through waitFor, which polls and runs the main looper until a condition holds or a
 * minute passes. has, shows and list search a view tree depth-first for text or for a list showing
 * a given number of items. start and waitFor are static, and WebReportTest also calls start.
 */
package com.bytedance.awemeopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.awemeopen.apps.framework.base.view.tablayout.DmtTabLayout;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeFeedViewModel;
import com.bytedance.awemeopen.apps.framework.feed.profile.AosUserProfileFeedActivity;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileActivity;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfigBuilder;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The short-video SDK's author profile and mix playlist, through the view models and the mix
 * service the registry hands out, against the local server's Douyin answers.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorAndMixTest {
    @Test
    public void authorProfileLoadsHeaderWorksAndLikes() throws Exception {
        // start comes first in every test because the view models' requests need the local server
        // running and the SDK initialised.
        Application app = start();
        // The profile page keeps the secUid it was opened with in userInfo.phone (parseArguments).
        UserProfileViewModel profile = new UserProfileViewModel();
        profile.userInfo.phone = "sec_u1";
        // The load is asynchronous, so userLiveData stays null until the answer arrives; nickname
        // is read only after the wait.
        profile.loadUserProfile(app);
        waitFor(() -> profile.userLiveData.getValue() != null);
        assertEquals("生活记录家", profile.nickname.getValue());
        // The count of 3 matches the three works that the works list below must hold.
        assertEquals(3, profile.userLiveData.getValue().getAwemeCount());
        UserProfileWorksFragmentViewModel works = new UserProfileWorksFragmentViewModel();
        works.secUid = "sec_u1";
        // A refresh load: the list state moves to REFRESH_SUCCESS once the page arrives, and
        // pendingList then holds the loaded items.
        works.loadData(true, works.refreshCallback);
        waitFor(() -> works.stateData.getValue().state == ListState.State.REFRESH_SUCCESS);
        assertEquals("家常红烧肉做法", works.stateData.getValue().pendingList.get(0).aweme.getDesc());
        assertEquals(3, works.stateData.getValue().pendingList.size());
        UserProfileLikesFragmentViewModel likes = new UserProfileLikesFragmentViewModel();
        likes.secUid = "sec_u1";
        likes.loadData(true, likes.refreshCallback);
        // For likes, only a successful refresh is checked here; profileWorksAndLikesTabs counts
        // the liked items.
        waitFor(() -> likes.stateData.getValue().state == ListState.State.REFRESH_SUCCESS);
    }

    @Test
    public void mixPlaylistLoadsDetailAndEpisodes() throws Exception {
        Application app = start();
        IMixService mix = AoServiceManager.get(IMixService.class);
        // Lambdas can capture only effectively final locals, so the results go into array slots: 0
        // holds the mix detail and 1 holds the episode page.
        Object[] got = new Object[2];
        // Only a success handler is registered, so a failed request leaves its slot null and the
        // wait below ends in a failed assertion.
        mix.getMixDetail(app, "mix1", cb -> {
            cb.onSuccess(r -> {
                got[0] = r.data.mixInfo;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // Offset 0 with count 10 asks for the first page; the assertion expects the server's three
        // episodes.
        mix.getMixAwemes(app, "mix1", 0, 10, cb -> {
            cb.onSuccess(r -> {
                got[1] = r.getData();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        // The two requests run at the same time, so the test waits until both slots are filled.
        waitFor(() -> got[0] != null && got[1] != null);
        assertEquals("合集1", ((com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct) got[0]).getMixName());
        assertEquals(3, ((AwemeDataResponse.DataPayload) got[1]).getAwemeList().size());
    }

    /** A mix feed whose window starts at the third episode (as a refresh around a later episode leaves it): at its second page the
     *  feed loads the earlier episodes, each once. */
    @Test
    public void mixFeedLoadsEarlierEpisodes() throws Exception {
        start();
        MixAwemeFeedViewModel vm = new MixAwemeFeedViewModel();
        vm.setMixId("mix1");
        // An empty MixStruct gives the model a non-null mix info before any paging starts.
        vm.getMixInfo().setValue(new MixStruct());
        vm.setUpdatedEpisode(3);
        // A window covering indices 2 to 3 leaves indices 0 and 1 before it, which are the two
        // episodes the forward load must bring.
        vm.setStartIndex(2);
        vm.setEndIndex(3);
        vm.setHasRefreshed(true);
        vm.listState.getValue().isRefreshing = true; // earlier episodes exist
        // Moving to position 1 is what triggers the load of earlier episodes in this setup.
        vm.setPosition(1, false);
        waitFor(() -> vm.listState.getValue().state == ListState.State.LOAD_FORWARD_SUCCESS);
        List<AwemeItemData> earlier = vm.listState.getValue().pendingList;
        assertEquals("v1", earlier.get(0).aweme.getAid());
        // Two items, one for each index before the window start of 2; duplicates would make this
        // larger.
        assertEquals(2, earlier.size());
    }

    /** The profile page as the feed opens it (AosUserProfileActivity.start's intent with the page config) shows the author's nickname. */
    @Test
    public void profilePageShowsAuthorName() throws Exception {
        Application app = start();
        ProfilePageConfig config = new ProfilePageConfigBuilder().withSecUid("sec_u1").build();
        // The extra key must match the one the activity reads its page config from, or the page
        // opens without the secUid.
        Intent intent = new Intent(app, AosUserProfileActivity.class).putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", config);
        // setup() takes the activity through create, start and resume, so the view exists while
        // the profile still loads.
        TextView name = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get().findViewById(R.id.user_name_tv);
        waitFor(() -> "生活记录家".equals(String.valueOf(name.getText())));
    }

    /** The profile page's 作品 tab lists the author's works; 喜欢, labelled with the author's like count, lists the videos the author liked. */
    @Test
    public void profileWorksAndLikesTabs() throws Exception {
        Application app = start();
        Intent intent = new Intent(app, AosUserProfileActivity.class).putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", new ProfilePageConfigBuilder().withSecUid("sec_u1").build());
        AosUserProfileActivity page = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get();
        // Tab 1 is the 喜欢 tab; its label gets the like count appended once the profile arrives.
        DmtTabLayout.Tab likes = ((DmtTabLayout) page.findViewById(R.id.user_profile_tab_layout)).getTabAt(1);
        // shows(..., 3) waits for the works list to lay out its three items before the tab is
        // used.
        waitFor(() -> shows(page.getWindow().getDecorView(), 3) && "喜欢 2".contentEquals(likes.text)); // sec_u1 likes v2 and v6 (data)
        // A click on the tab's custom view switches the pager, and the pager must then reach page
        // 1 and show the two liked items.
        likes.customView.performClick();
        waitFor(() -> ((ViewPager) page.findViewById(R.id.user_works_viewpage)).getCurrentItem() == 1 && shows(page.getWindow().getDecorView(), 2));
    }

    /** A tap on the profile's second work opens the profile's feed (AosUserProfileFeedActivity) showing that work. */
    @Test
    public void profileWorkOpensItsFeed() throws Exception {
        Application app = start();
        Intent intent = new Intent(app, AosUserProfileActivity.class).putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", new ProfilePageConfigBuilder().withSecUid("sec_u1").build());
        AosUserProfileActivity page = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get();
        waitFor(() -> shows(page.getWindow().getDecorView(), 3));
        // list(..., 3) finds the laid-out works list, and child 1 is its second work.
        list(page.getWindow().getDecorView(), 3).getChildAt(1).performClick();
        // The shadow records the intent the click started, and that intent is replayed here to
        // build the feed activity.
        Intent feed = shadowOf(page).getNextStartedActivity();
        View shown = Robolectric.buildActivity(AosUserProfileFeedActivity.class, feed).setup().get().getWindow().getDecorView();
        waitFor(() -> has(shown, "街头篮球精彩瞬间")); // sec_u1's works: v4, v8, v12
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * compares it with the CharSequence without converting.
     */
    static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Whether a list on the page shows n items (laid out, not only held by its adapter). */
    static boolean shows(View v, int n) {
        return list(v, n) != null;
    }

    /**
     * Returns the first RecyclerView in depth-first order with exactly n child views. A matching
     * subtree is searched twice, once to test it and once to return the result.
     */
    static RecyclerView list(View v, int n) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == n) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (list(((ViewGroup) v).getChildAt(i), n) != null) return list(((ViewGroup) v).getChildAt(i), n);
        return null;
    }

    /**
     * Called at the start of each test; the SDK is initialised with app id "1" against the
     * Robolectric application, which is also returned as a Context.
     */
    static Application start() {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(app, "1", "news", "1.0", 1).build());
        return app;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        // Each pass sleeps 50 ms so background threads can post their results, then idles the main
        // looper so those posts run. The loop ends when the condition holds or after 60 seconds,
        // and the final assertion fails the test if the condition never held.
        for (long end = System.currentTimeMillis() + 60_000; !done.call() && System.currentTimeMillis() < end; ) { // a deadline: a busy machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
