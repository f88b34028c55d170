package com.bytedance.awemeopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.awemeopen.apps.framework.framework.datawithstate.ListState;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileActivity;
import com.bytedance.awemeopen.apps.framework.profile.UserProfileViewModel;
import com.bytedance.awemeopen.apps.framework.profile.likes.UserProfileLikesFragmentViewModel;
import com.bytedance.awemeopen.apps.framework.profile.works.UserProfileWorksFragmentViewModel;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfigBuilder;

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

    static Application start() {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(app, "1", "news", "1.0", 1).build());
        return app;
    }

    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
