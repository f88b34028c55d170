/*
 * Robolectric tests that take each feed-action service from AoServiceManager and call it the way
 * the feed's buttons do. setUp runs before every test: it starts the local server and initialises
 * the SDK. The shared aweme, v1 by author a1 / s1 with 5 likes, is the input for the like, collect
 * and follow tests. await polls the main looper until a callback fills an AtomicReference. The
 * sign-in test walks the authorisation activities one after another by replaying each recorded
 * intent.
 */
package com.bytedance.awemeopen.appserviceimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import com.bytedance.android.douyin_sdk.DouyinSdk;
import com.bytedance.android.douyin_sdk.SdkInitConfig;
import com.bytedance.android.dy.saas.auth.handler.DefaultDouyinAuthorizeActivity;
import com.bytedance.awemeopen.*;
import com.bytedance.awemeopen.appservice.AoServiceManager;
import com.bytedance.awemeopen.bizmodels.feed.Aweme;
import com.bytedance.awemeopen.common.service.login.ILoginService;
import com.bytedance.awemeopen.domain.base.repo.GsonHolder;
import com.bytedance.awemeopen.domain.login.LoginAuthStrategy;
import com.bytedance.awemeopen.servicesapi.login.AOBaseLoginType;
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The short-video SDK's jobs behind the feed's buttons, each through the service the locator
 * (AoServiceManager / ServiceRegistry2) hands out, against the local server. Nobody has signed in
 * to Douyin yet, so like/collect/follow take the code's not-logged-in path.
 */
@RunWith(RobolectricTestRunner.class)
public class AwemeServicesTest {
    private Application app;
    /**
     * The author ids and digg_count 5 here are what the signed-out tests check against afterwards.
     */
    private final Aweme aweme = GsonHolder.getGson2().fromJson(
            "{\"aweme_id\":\"v1\",\"author\":{\"uid\":\"a1\",\"sec_uid\":\"s1\"},\"statistics\":{\"digg_count\":5}}", Aweme.class);

    @Before
    public void setUp() {
        LocalServer.start();
        app = RuntimeEnvironment.getApplication();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(app, "1", "news", "1.0", 1).build());
    }

    /**
     * Both the success and failure callbacks fill the reference, so await returns on either one.
     * Each test then checks what kind of value arrived, and an empty reference after 60 seconds
     * fails with "no answer".
     */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; result.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull("no answer", result.get());
    }

    @Test
    public void commentListAndReplies() throws Exception {
        AwemeEventSender comments = AoServiceManager.get(AwemeEventSender.class);
        AtomicReference<Object> list = new AtomicReference<>();
        // Cursor 0 and count 20 ask for the first page of v1's comments.
        comments.getCommentList(app, "v1", 0L, 20, new LoadCallback6() {
            public void onSuccess(CommentListResponse r) { list.set(r); }
            public void onFail(Exception e) { list.set(e); }
        });
        await(list);
        // If onFail had stored an exception, this cast throws instead of reading the page.
        List<Comment> page = ((CommentListResponse) list.get()).getComments();
        assertEquals("好看！", page.get(0).getText());
        AtomicReference<Object> replies = new AtomicReference<>();
        // Replies are requested for the first comment's cid; the optional arguments are left null
        // or 0.
        comments.getReplyList(app, page.get(0).cid, 0L, 20, null, null, null, 0, null, null, null, null, new LoadCallback6() {
            public void onSuccess(CommentListResponse r) { replies.set(r); }
            public void onFail(Exception e) { replies.set(e); }
        });
        await(replies);
        assertTrue(replies.get() instanceof CommentListResponse);
    }

    @Test
    public void likeAsksForLoginWhenSignedOut() throws Exception {
        DiggService2 digg = AoServiceManager.get(DiggService2.class);
        AtomicReference<StringCallback> goToLogin = new AtomicReference<>();
        // When signed out, the service hands a callback to onResult instead of liking, and
        // receiving that callback is what the test waits for.
        digg.diggAweme(app, aweme, new ActionListener() {
            public void onError(String message) { }
            public void onDismiss() { }
            public void onRetry() { }
            public void onResult(StringCallback callback) { goToLogin.set(callback); }
        });
        await(goToLogin);
        // The like state stays unchanged: not liked, and the count is still the 5 from the JSON.
        assertFalse(digg.isDigged(app, aweme));
        assertEquals(5L, digg.getDiggCount(app, aweme));
    }

    @Test
    public void collectFailsWithLoginCodeWhenSignedOut() throws Exception {
        FeedPlayer collect = AoServiceManager.get(FeedPlayer.class);
        AtomicReference<Integer> code = new AtomicReference<>();
        // Only the fail branch stores anything; a success would leave code null and await would
        // fail with "no answer".
        collect.collect(app, aweme, 2, result -> { result.fail(c -> { code.set(c); return kotlin.Unit.INSTANCE; }); return kotlin.Unit.INSTANCE; });
        await(code);
        assertEquals(100, (int) code.get());
        // The failed collect must not mark the aweme as collected.
        assertFalse(collect.isCollected(aweme));
    }

    @Test
    public void followAsksForLoginWhenSignedOut() throws Exception {
        FeedActionService follow = AoServiceManager.get(FeedActionService.class);
        AtomicReference<StringCallback> resume = new AtomicReference<>();
        follow.showAwemeActions(app, aweme, new IntegerTriple(), new ControlCallback() {
            public void seekTo(int position) { }
            public void onReady() { }
            // The callback passed to setDataSource is what the service hands back on the
            // not-logged-in path.
            public void setDataSource(StringCallback callback) { resume.set(callback); }
            public void setUrl(String url) { }
        });
        await(resume);
        // The author's sec_uid s1 from the aweme JSON must still read false after the signed-out
        // attempt.
        assertFalse(follow.hasIntValue("s1", 0));
    }

    @Test
    public void notInterestedReachesServer() throws Exception {
        AtomicReference<String> outcome = new AtomicReference<>();
        // Each of the four outcomes maps to its own string, so a single assertion tells them
        // apart.
        AoServiceManager.get(LinkOpener.class).openLink(app, "a1", "v1", new LoadCallback() {
            public void onNeedLogin() { outcome.set("login"); }
            public void onNetworkFail() { outcome.set("network"); }
            public void onSuccess() { outcome.set("ok"); }
            public void onFail(Exception e) { outcome.set("fail"); }
        });
        await(outcome);
        assertEquals("ok", outcome.get());
    }

    @Test
    public void reportOpensTheReportPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is created for aweme v1 by author a1 / s1 with report type 101; its view is the
        // WebView whose loaded URL is checked.
        IPageContainer page = AoServiceManager.get(IPageFactory.class).createPage(activity, 101, "v1", "a1", "s1", "homepage_hot", new WebReportCallback() {
            public void onReportFinished() { }
            public void onReportError(int code, String message) { }
        });
        String url = shadowOf((WebView) page.getView()).getLastLoadedUrl();
        // 101 comes out as report_type=video, the same mapping WebReportTest checks for the
        // activity.
        assertTrue(url, url.contains("report_type=video&object_id=v1"));
    }

    @Test
    public void signInWithDouyinAuthorisation() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ILoginService login = AoServiceManager.get(ILoginService.class);
        AtomicReference<String> outcome = new AtomicReference<>();
        // The outcome string records either the openId or the error message, so a failing
        // assertion shows which callback ran.
        login.login(activity, AOBaseLoginType.AOLoginType_LIKE, new ResultCallback3() {
            public void onResult(LoginInfo loginInfo) { outcome.set("signed in " + loginInfo.openId); }
            public void onError(String errorMsg) { outcome.set("error: " + errorMsg); }
        }, LoginAuthStrategy.SDK_FORCE_USER_CONFIRM, "");
        // no Douyin app here: the web authorisation page opens, the user agrees, its code goes to the SDK's entry page
        android.content.Intent web = shadowOf(activity).getNextStartedActivity();
        // The web authorisation page is started because no Douyin app is available.
        assertEquals(DouYinWebAuthorizeActivity.class.getName(), web.getComponent().getClassName());
        // Setting up the web page starts the SDK's entry activity, and setting that up in turn
        // delivers the result to the login callback.
        Activity webPage = Robolectric.buildActivity(DouYinWebAuthorizeActivity.class, web).setup().get();
        android.content.Intent entry = shadowOf(webPage).getNextStartedActivity();
        Robolectric.buildActivity(DefaultDouyinAuthorizeActivity.class, entry).setup();
        await(outcome);
        // The outcome must be a successful sign-in whose openId begins with dy-; an error outcome
        // fails with its message.
        assertTrue(outcome.get(), outcome.get().startsWith("signed in dy-"));
        // After the callback, the login service must also report the user as signed in.
        assertTrue(login.isLogin(activity));
    }
}
