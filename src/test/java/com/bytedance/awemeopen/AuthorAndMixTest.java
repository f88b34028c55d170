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
import com.bytedance.android.dy.saas.auth.DouyinAuthManager;
import com.bytedance.android.dy.saas.auth.Token;
import com.bytedance.awemeopen.apps.framework.base.view.tablayout.DmtTabLayout;
import com.bytedance.awemeopen.infra.base.login.LoginSource;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileActivity;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfigBuilder;

import java.net.URL;
import java.net.URLConnection;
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
        Application app = start();
        // The profile page keeps the secUid it was opened with in userInfo.phone (parseArguments).
        UserProfileViewModel profile = new UserProfileViewModel();
        profile.userInfo.phone = "sec_u1";
        profile.loadUserProfile(app);
        waitFor(() -> profile.userLiveData.getValue() != null);
        assertEquals("生活记录家", profile.nickname.getValue());
        assertEquals(3, profile.userLiveData.getValue().getAwemeCount());
        UserProfileWorksFragmentViewModel works = new UserProfileWorksFragmentViewModel();
        works.secUid = "sec_u1";
        works.loadData(true, works.refreshCallback);
        waitFor(() -> works.stateData.getValue().state == ListState.State.REFRESH_SUCCESS);
        assertEquals("家常红烧肉做法", works.stateData.getValue().pendingList.get(0).aweme.getDesc());
        assertEquals(3, works.stateData.getValue().pendingList.size());
        UserProfileLikesFragmentViewModel likes = new UserProfileLikesFragmentViewModel();
        likes.secUid = "sec_u1";
        likes.loadData(true, likes.refreshCallback);
        waitFor(() -> likes.stateData.getValue().state == ListState.State.REFRESH_SUCCESS);
    }

    @Test
    public void mixPlaylistLoadsDetailAndEpisodes() throws Exception {
        Application app = start();
        IMixService mix = AoServiceManager.get(IMixService.class);
        Object[] got = new Object[2];
        mix.getMixDetail(app, "mix1", cb -> {
            cb.onSuccess(r -> {
                got[0] = r.data.mixInfo;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        mix.getMixAwemes(app, "mix1", 0, 10, cb -> {
            cb.onSuccess(r -> {
                got[1] = r.getData();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        waitFor(() -> got[0] != null && got[1] != null);
        assertEquals("合集1", ((com.bytedance.awemeopen.bizmodels.feed.mix.MixStruct) got[0]).getMixName());
        assertEquals(3, ((AwemeDataResponse.DataPayload) got[1]).getAwemeList().size());
    }

    /** The profile page as the feed opens it (AosUserProfileActivity.start's intent with the page config) shows the author's nickname. */
    @Test
    public void profilePageShowsAuthorName() throws Exception {
        Application app = start();
        ProfilePageConfig config = new ProfilePageConfigBuilder().withSecUid("sec_u1").build();
        Intent intent = new Intent(app, AosUserProfileActivity.class).putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", config);
        TextView name = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get().findViewById(R.id.user_name_tv);
        waitFor(() -> "生活记录家".equals(String.valueOf(name.getText())));
    }

    /** The profile page's 作品 tab lists the author's works; a tap on 喜欢 shows the videos the signed-in user liked. */
    @Test
    public void profileWorksAndLikesTabs() throws Exception {
        PlayerConfig2 before = AppConfigHolder.config;
        Application app = start();
        waitFor(() -> AppConfigHolder.config != before); // the init material is in: the token store is open
        String token = "likes" + System.nanoTime();
        DouyinAuthManager.INSTANCE.saveToken(new Token(token, "likes-user", 0L, 0L, "")); // the user has authorised Douyin
        AoLoginHelper.cachedLoginInfo = new LoginInfo(token, "likes-user", "sec_likes", "抖音用户", LoginSource.NORMAL_LOGIN); // what signing in leaves
        URLConnection collect = new URL("http://127.0.0.1:" + LocalServer.start() + "/douyin/aweme/open/export_sdk/collect/item?item_id=v2").openConnection();
        collect.setRequestProperty("access-token", token);
        collect.getInputStream().close();
        Intent intent = new Intent(app, AosUserProfileActivity.class).putExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY", new ProfilePageConfigBuilder().withSecUid("sec_u1").build());
        AosUserProfileActivity page = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get();
        waitFor(() -> shows(page.getWindow().getDecorView(), 3));
        ((DmtTabLayout) page.findViewById(R.id.user_profile_tab_layout)).getTabAt(1).customView.performClick();
        waitFor(() -> ((ViewPager) page.findViewById(R.id.user_works_viewpage)).getCurrentItem() == 1 && shows(page.getWindow().getDecorView(), 1));
    }

    /** Whether a list on the page shows n items (laid out, not only held by its adapter). */
    static boolean shows(View v, int n) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getChildCount() == n) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), n)) return true;
        return false;
    }

    static Application start() {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(app, "1", "news", "1.0", 1).build());
        return app;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 60_000; !done.call() && System.currentTimeMillis() < end; ) { // a deadline: a busy machine answers late
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
