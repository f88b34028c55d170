package com.bytedance.android.douyin_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.android.douyin_sdk.video.feed.FeedFragmentConfig;
import com.bytedance.android.dy.saas.auth.DouyinAuthManager;
import com.bytedance.android.dy.saas.auth.handler.DefaultDouyinAuthorizeActivity;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.ui.DouYinWebAuthorizeActivity;
import com.bytedance.android.douyin_sdk.video.feed.FeedFragmentLoadListener;
import com.bytedance.android.douyin_sdk.video.feed.FeedFragmentPlayerListener;
import com.bytedance.android.douyin_sdk.video.feed.IFeedFragment;
import com.bytedance.awemeopen.AoLoginHelper;
import com.bytedance.awemeopen.R;
import com.bytedance.awemeopen.apps.framework.base.view.digg.DiggAnimationView;
import com.bytedance.awemeopen.apps.framework.comment.CommentListViewModel;
import com.bytedance.awemeopen.apps.framework.feed.desc.ScrollMentionTextView;
import com.bytedance.awemeopen.apps.framework.framework.extension.ViewModelProviderFactory;
import com.bytedance.awemeopen.apps.framework.profile.AosUserProfileActivity;
import com.bytedance.awemeopen.export.api.pageconfig.profile.ProfilePageConfig;
import com.bytedance.awemeopen.infra.base.image.AoImageView;
import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeFeedActivity;
import com.bytedance.awemeopen.apps.framework.feed.mix.MixAwemeFeedFragment;
import com.bytedance.awemeopen.infra.base.player.AoVideoView;
import com.bytedance.awemeopen.infra.base.player.PlayState;
import com.bytedance.awemeopen.apps.framework.report.WebReportActivity;
import com.bytedance.awemeopen.apps.framework.feed.home.AosHomeFeedActivity;
import com.bytedance.awemeopen.awemesdk.ee.AwemeOpenEESdkInitCenter;
import com.bytedance.awemeopen.export.api.pageconfig.feedhome.FeedsHomePageConfig;
import com.alrafen.news.Await;
import com.alrafen.news.util.DouyinSdkHelper;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;

import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import localserver.LocalServer;
import unnamed.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The feed as a host app uses it: the SDK initialised, DouyinSdk.createFeedFragment(activity) put into
 * the host's activity plays the local server's feed on the stand-in player, with its information bar,
 * right bar and long-press panel.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedFragmentTest {
    private final List<String> started = new ArrayList<>(), events = new ArrayList<>();
    private FragmentActivity activity;
    private IFeedFragment feed;

    /** The first video plays; an upward swipe plays the next one. */
    @Test
    public void feedPlaysFirstVideoAndSwipeGoesToNext() {
        openFeed();
        swipe();
        assertNotEquals(started.get(0), started.get(1));
    }

    /** A finger drags up over the pager: the next video plays. */
    private void swipe() {
        View pager = activity.findViewById(R.id.feed_content_viewpager);
        float x = pager.getWidth() / 2f, from = pager.getHeight() * 0.8f, to = pager.getHeight() * 0.2f;
        int next = started.size() + 1;
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 5, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, to, 0));
        waitFor(next);
        Await.until(Duration.ofMillis(50), () -> { // the frames a display draws bring the scroll to its end
            pager.computeScroll();
            return pager.getScrollX() == ((ViewPager) pager).getCurrentItem() * pager.getWidth();
        });
    }

    /** After a swipe, a long press opens the bottom panel (举报 / 不感兴趣); 不感兴趣 drops the video and the next one plays, its pages
     *  showing their comment counts, in place on the screen: a long press there opens the panel again. */
    @Test
    public void longPressDislikeSkipsToNextVideo() {
        openFeed();
        swipe();
        View panel = longPressPanel();
        assertEquals(View.VISIBLE, panel.findViewById(R.id.report_ll).getVisibility());
        panel.findViewById(R.id.not_interesting_ll).performClick();
        waitFor(3);
        assertNotEquals(started.get(1), started.get(2));
        idle();
        assertTrue(texts(), !texts().contains("||")); // no count blank (likes, comments, shares)
        longPressPanel();
    }

    /** Signed out, 举报 in the long-press panel asks for Douyin authorisation; the user agrees and the report page opens for the playing video and its author. */
    @Test
    public void signedOutReportAuthorisesThenOpensReportPage() {
        openFeed();
        longPressPanel().findViewById(R.id.report_ll).performClick();
        authorise();
        Await.until(Duration.ofMillis(50), () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent report = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(started.get(0), report.getStringExtra("objectId"));
    }

    /** Signed out, 举报 asks for Douyin authorisation; the user declines on Douyin's page: "未关联抖音账号" is shown and no report page opens. */
    @Test
    public void signedOutReportAuthorisationDeclined() {
        openFeed();
        longPressPanel().findViewById(R.id.report_ll).performClick();
        Await.until(Duration.ofMillis(50), () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(DouYinWebAuthorizeActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Authorization.Response declined = new Authorization.Response();
        declined.errorCode = BaseResp.ERR_CANCEL;
        Bundle answer = new Bundle();
        declined.toBundle(answer);
        Robolectric.buildActivity(DefaultDouyinAuthorizeActivity.class, new Intent().putExtras(answer)).setup();
        Await.until(Duration.ofMillis(50), () -> ShadowToast.showedToast("未关联抖音账号,操作失败"));
        assertTrue(ShadowToast.showedToast("未关联抖音账号,操作失败"));
        assertTrue(Shadows.shadowOf(activity).getNextStartedActivity() == null && DouyinAuthManager.INSTANCE.fetchToken() == null);
    }

    /** Douyin's authorisation as the SDK asks for it: its web page (the user agrees) hands the answer to the SDK's entry screen. */
    private static void authorise() {
        Await.until(Duration.ofMillis(50), () -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent web = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DouYinWebAuthorizeActivity.class.getName(), web.getComponent().getClassName());
        Intent entry = Shadows.shadowOf(Robolectric.buildActivity(DouYinWebAuthorizeActivity.class, web).setup().get()).getNextStartedActivity();
        Robolectric.buildActivity(DefaultDouyinAuthorizeActivity.class, entry).setup();
    }

    /** The host's calls on the feed: the load listener hears the feed loaded, pause() pauses and resume() resumes the playing video, back is not taken, the device id is given. */
    @Test
    public void hostPausesAndResumesFeed() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        openFeed();
        waitForPlaying(activity);
        feed.pause();
        Await.until(Duration.ofMillis(50), () -> events.size() >= 2);
        feed.resume();
        Await.until(Duration.ofMillis(50), () -> events.size() >= 3);
        assertEquals("[loaded, pause " + started.get(0) + ", resume " + started.get(0) + "]", events.toString());
        assertTrue(!feed.onBackPressed() && !DouyinSdk.getInstance().getDeviceId().isEmpty());
    }

    /** MainActivity's DouyinSdkHelper.instance.initSdk: once the ad SDK is ready, the SDK reports its start-up done to the host. */
    @Test
    public void hostInitSdkSucceedsOnceAdSdkReady() {
        LocalServer.start();
        AdConfigCache.INSTANCE.setCompliantAdInit(true);
        DouyinSdkHelper.Companion.getInstance().initSdk(RuntimeEnvironment.getApplication());
        Await.until(Duration.ofMillis(50), () -> ShadowLog.getLogsForTag("DouyinSdkHelper").toString().contains("抖音SDK初始化成功"));
        assertTrue(ShadowLog.getLogsForTag("DouyinSdkHelper").toString().contains("抖音SDK初始化成功"));
    }

    /** In the comment panel, "展开1条回复" under a comment loads and shows its reply. */
    @Test
    public void commentReplyListExpands() {
        openFeed();
        activity.findViewById(R.id.comment_container).performClick();
        Await.until(Duration.ofMillis(50), () -> texts().contains("|展开1条回复|"));
        View row = find(activity.getWindow().getDecorView(), "展开1条回复");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Await.until(Duration.ofMillis(50), () -> texts().contains("同感，收藏了"));
        assertTrue(texts(), texts().contains("|同感，收藏了|"));
    }

    /** A finger held on the pager (the page in view takes it) opens the panel. */
    private View longPressPanel() {
        View gesture = activity.findViewById(R.id.feed_content_viewpager);
        long t = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 100, 300, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AosFeedBottomPanelDialogFragment")).requireView();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The like button shows the server's like count; a tap (signed out: Douyin authorisation first) likes the video (the count goes up by one),
     *  and the icon plays its burst on the main thread and comes back at full size. */
    @Test
    public void likeButtonShowsCountAndTapLikes() {
        openFeed();
        View digg = activity.findViewById(R.id.digg_container);
        TextView count = ((View) digg.getParent()).findViewById(R.id.digg_count);
        DiggAnimationView icon = (DiggAnimationView) ((ViewGroup) digg.findViewById(R.id.digg)).getChildAt(0);
        long before = Long.parseLong(count.getText().toString());
        digg.performClick();
        authorise();
        Await.until(Duration.ofMillis(50), () -> Long.parseLong(count.getText().toString()) != before);
        assertEquals(before + 1, Long.parseLong(count.getText().toString()));
        Await.until(Duration.ofMillis(50), () -> icon.keyFrameDrawable != null && icon.getDrawable() != icon.keyFrameDrawable && icon.getScaleX() == 1f);
        assertTrue("burst: " + icon.keyFrameDrawable + ", scale " + icon.getScaleX(), icon.keyFrameDrawable != null && icon.getScaleX() == 1f && icon.isSelected());
    }

    /** A long video (60 s) shows the seek bar in the feed's style: a layer list whose progress layer follows the video. */
    @Test
    public void longVideoShowsStyledSeekBar() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        openFeed();
        waitForPlaying(activity);
        List<SeekBar> bars = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 60_000; bars.isEmpty() && System.currentTimeMillis() < end; ) {
            idle();
            seekBars(activity.getWindow().getDecorView(), bars);
        }
        assertTrue("no seek bar shown", !bars.isEmpty());
        assertTrue(String.valueOf(bars.get(0).getProgressDrawable()), bars.get(0).getProgressDrawable() instanceof LayerDrawable);
    }

    private static void seekBars(View v, List<SeekBar> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof SeekBar) out.add((SeekBar) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) seekBars(((ViewGroup) v).getChildAt(i), out);
    }

    /** The information bar shows the author as "@nickname" and the video's description. */
    @Test
    public void feedShowsAuthorNameAndDescription() {
        openFeed();
        List<TextView> shown = new ArrayList<>();
        boolean name = false, desc = false;
        for (long end = System.currentTimeMillis() + 60_000; !(name && desc) && System.currentTimeMillis() < end; ) {
            idle();
            shown.clear();
            collect(activity.getWindow().getDecorView(), shown);
            name = desc = false;
            for (TextView v : shown) {
                String s = v.getText().toString();
                name |= s.startsWith("@") && s.length() > 1;
                desc |= v instanceof ScrollMentionTextView && s.length() > 0;
            }
        }
        assertTrue("name " + name + ", description " + desc, name && desc);
    }

    /** The right bar shows the author's picture, loaded at the avatar's size in place of the placeholder. */
    @Test
    public void feedShowsAuthorAvatar() {
        openFeed();
        ImageView avatar = (ImageView) avatarFrame().getChildAt(0);
        Await.until(Duration.ofMillis(50), () -> avatar.getDrawable().getIntrinsicWidth() == avatar.getWidth());
        assertEquals(avatar.getWidth(), avatar.getDrawable().getIntrinsicWidth());
    }

    /** The comment button opens the comment panel for the playing video, listing its comments from the server under "N条评论". */
    @Test
    public void commentButtonOpensPanelWithComments() {
        openFeed();
        View button = activity.findViewById(R.id.comment_container);
        String count = ((TextView) ((TextSwitcher) button.findViewById(R.id.comment_count_container)).getCurrentView()).getText().toString();
        button.performClick();
        String shown = "";
        for (long end = System.currentTimeMillis() + 60_000; !shown.contains("好看！") && System.currentTimeMillis() < end; ) {
            idle();
            shown = texts();
        }
        assertTrue(shown, shown.contains(count + "条评论") && shown.contains("好看！"));
        CommentListViewModel comments = new ViewModelProvider(activity, ViewModelProviderFactory.getInstance()).get(CommentListViewModel.class);
        assertEquals(started.get(0), comments.pageParamData.getValue().aweme.getAid());
    }

    /** A tap on the author's avatar starts the author's profile page (for the playing video), which shows the author's nickname. */
    @Test
    public void avatarOpensAuthorProfile() {
        openFeed();
        Await.until(Duration.ofMillis(50), () -> texts().contains("|@"));
        String name = texts().replaceFirst("(?s).*?\\|@([^|]+)\\|.*", "$1");
        avatarFrame().getChildAt(0).performClick();
        idle();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        ProfilePageConfig config = intent.getParcelableExtra("PROFILE_PAGE_CONFIG_CONFIG_KEY");
        assertEquals(started.get(0), config.getAid());
        Activity profile = Robolectric.buildActivity(AosUserProfileActivity.class, intent).setup().get();
        TextView shown = profile.findViewById(R.id.user_name_tv);
        Await.until(Duration.ofMillis(50), () -> name.equals(shown.getText().toString()));
        assertEquals(name, shown.getText().toString());
    }

    /** The avatar's + (follow; signed out: Douyin authorisation first) and 收藏 (collect): the + goes away, the collect icon turns
     *  selected with its count up by one, and the server's feed for the user gives the video collected, its author followed. */
    @Test
    public void followAndCollectFromRightBar() throws Exception {
        openFeed();
        View follow = activity.findViewById(R.id.feed_item_user_follow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        authorise();
        for (long end = System.currentTimeMillis() + 60_000; follow.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; ) {
            idle();
            // the follow animation plays once its drawable is visible: Robolectric keeps the window GONE, a device shows it
            ((ImageView) follow).getDrawable().setVisible(true, false);
        }
        assertEquals(View.GONE, follow.getVisibility());
        View collect = activity.findViewById(R.id.collect_view_layout);
        TextView count = ((View) collect.getParent().getParent()).findViewById(R.id.collect_count);
        long before = Long.parseLong(count.getText().toString());
        activity.findViewById(R.id.collect_container).performClick();
        Await.until(Duration.ofMillis(50), () -> collect.isSelected());
        assertEquals(before + 1, Long.parseLong(count.getText().toString()));
        URLConnection server = new URL("http://127.0.0.1:" + LocalServer.start() + "/douyin/aweme/open/export_sdk/feed?count=12").openConnection();
        server.setRequestProperty("access-token", DouyinAuthManager.INSTANCE.fetchToken().getAccessToken());
        String item = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8).split("\"aweme_id\":\"" + started.get(0) + "\"")[1].split("\"aweme_id\"")[0];
        assertTrue(item, item.contains("\"collect_stat\":1") && item.contains("\"follow_status\":1") && item.contains("\"fan_count\":201")); // the author's 200 fans and the follow
    }

    private ViewGroup avatarFrame() {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.digg_container).getParent().getParent();
        for (int i = 0; ; i++) {
            if (bar.getChildAt(i) instanceof ViewGroup && ((ViewGroup) bar.getChildAt(i)).getChildAt(0) instanceof AoImageView) return (ViewGroup) bar.getChildAt(i);
        }
    }

    private String texts() {
        List<TextView> shown = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), shown);
        StringBuilder out = new StringBuilder("|");
        for (TextView v : shown) out.append(v.getText()).append('|');
        return out.toString();
    }

    /** DouyinSdk.openFeedActivity starts the feeds home; built from that intent, it plays the feed's first video. */
    @Test
    public void openFeedActivityPlaysFeed() throws Exception {
        openFeedsHome();
    }

    /** In the feeds home, a tap on the playing video's @name turns to that author's profile, which lists the author's three works;
     *  the back key turns back to the feed, a second one closes the feeds home. */
    @Test
    public void feedsHomeNameOpensAuthorProfileWithWorks() throws Exception {
        activity = openFeedsHome();
        String name = texts().replaceFirst("(?s).*?\\|@([^|]+)\\|.*", "$1");
        find(activity.getWindow().getDecorView(), "@" + name).performClick();
        TextView shown = activity.findViewById(R.id.user_name_tv);
        RecyclerView works = list(activity.findViewById(R.id.user_works_viewpage));
        Await.until(Duration.ofMillis(50), () -> name.contentEquals(shown.getText()) && works.getChildCount() == 3);
        assertEquals(name, shown.getText().toString());
        assertEquals(3, works.getChildCount());
        activity.onBackPressed();
        View home = shown;
        while (!(home instanceof ViewPager)) home = (View) home.getParent();
        assertTrue(((ViewPager) home).getCurrentItem() == 0 && !activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** A host's feeds-home config with hideLongPressTab, passed through the Intent as Android passes it (parcelled): a long press opens no panel. */
    @Test
    public void feedsHomeConfigKeepsHostFieldsThroughIntent() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        initSdk();
        FeedsHomePageConfig config = new FeedsHomePageConfig();
        config.hideLongPressTab = true;
        AwemeOpenEESdkInitCenter.openFeedActivity(RuntimeEnvironment.getApplication(), config);
        Parcel parcel = Parcel.obtain();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        activity = Robolectric.buildActivity(AosHomeFeedActivity.class, intent).setup().get();
        waitForPlaying(activity);
        View gesture = activity.findViewById(R.id.feed_content_viewpager);
        long t = SystemClock.uptimeMillis();
        gesture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("AosFeedBottomPanelDialogFragment"));
    }

    /** The first list under a view (in a pager: its first page's). */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private FragmentActivity openFeedsHome() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0)); // the device plays any video
        initSdk();
        DouyinSdk.getInstance().openFeedActivity(RuntimeEnvironment.getApplication());
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        waitForPlaying(home);
        return (FragmentActivity) home;
    }

    /** The mix (合集) playlist, opened from the mix bar of the second video (mix 合集1's second episode): its episode list shows the
     *  mix's three videos and the mix's feed stays on the video watched. */
    @Test
    public void mixPlaylistShowsEpisodesAndPlays() {
        View list = openMix();
        Await.until(Duration.ofMillis(50), () -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() >= 3);
        assertEquals("合集1", ((TextView) list.findViewById(R.id.mix_name)).getText().toString());
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        idle();
        assertEquals(started.get(1), ((MixAwemeFeedFragment) activity.getSupportFragmentManager().findFragmentByTag("tag_MixAwemeFeedFragment")).getAweme().getAid());
    }

    /** Signed in (a like in the mix's feed asks for Douyin authorisation), 收藏合集 in the mix playlist turns the bar to 已收藏. */
    @Test
    public void mixCollectFromPlaylist() {
        View list = openMix();
        activity.findViewById(R.id.digg_container).performClick();
        authorise();
        Await.until(Duration.ofMillis(50), () -> AoLoginHelper.INSTANCE.isLoggedIn());
        TextView text = list.findViewById(R.id.mix_list_collect_text);
        Await.until(Duration.ofMillis(50), () -> text.getVisibility() == View.VISIBLE); // shown once the mix's detail is in
        assertEquals("收藏合集", text.getText().toString());
        list.findViewById(R.id.collect_bar).performClick();
        Await.until(Duration.ofMillis(50), () -> "已收藏".contentEquals(text.getText()));
        assertEquals("已收藏", text.getText().toString());
    }

    private View openMix() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        openFeed();
        swipe();
        ViewGroup pager = activity.findViewById(R.id.feed_content_viewpager);
        View bar = null;
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) bar = find(pager.getChildAt(i), "合集1"); // the page in view
        while (!bar.isClickable()) bar = (View) bar.getParent();
        bar.performClick();
        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("mix1", intent.getStringExtra("mixId"));
        activity = Robolectric.buildActivity(MixAwemeFeedActivity.class, intent).setup().get();
        waitForPlaying(activity);
        return activity.getSupportFragmentManager().findFragmentByTag("MixAwemeListDialogFragment").requireView();
    }

    /** Waits for a video to play on the player stand-in, handing out the surfaces a screen would give the video views. */
    private void waitForPlaying(Activity a) {
        Set<View> shown = new HashSet<>();
        Await.until(Duration.ofMillis(50), () -> playing(a.getWindow().getDecorView(), shown));
        assertTrue(playing(a.getWindow().getDecorView(), shown));
    }

    private static boolean playing(View v, Set<View> shown) {
        if (v instanceof TextureView && shown.add(v)) ((TextureView) v).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 320, 470);
        if (v instanceof AoVideoView && ((AoVideoView) v).getPlayState() == PlayState.STATE_START) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (playing(((ViewGroup) v).getChildAt(i), shown)) return true;
        return false;
    }

    private static void initSdk() {
        LocalServer.start();
        DouyinSdk.getInstance().initialize(new SdkInitConfig.Builder(RuntimeEnvironment.getApplication(), "1", "news", "1.0", 1).build());
    }

    private void openFeed() {
        initSdk();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        feed = DouyinSdk.getInstance().createFeedFragment(activity,
                new FeedFragmentConfig.Builder().playerListener(new Recorder()).loadListener(new Recorder()).build());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed.fragment()).commitNow();
        waitFor(1);
    }

    private void waitFor(int starts) {
        Await.until(Duration.ofMillis(50), () -> started.size() >= starts);
        assertTrue("videos started: " + started, started.size() >= starts);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        LockSupport.parkNanos(20_000_000); // the server answers on real threads
    }

    private static void collect(View v, List<TextView> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private class Recorder implements FeedFragmentPlayerListener, FeedFragmentLoadListener {
        @Override
        public void onLoadSuccess() {
            events.add("loaded");
        }

        @Override
        public void onLoadError(int errorCode) {
        }

        @Override
        public void onPlayerStart(String itemId, Map<String, Object> extraInfo) {
            started.add(itemId);
        }

        @Override
        public void onPlayerRestart(String itemId, Map<String, Object> extraInfo) {
        }

        @Override
        public void onPlayerPause(String itemId, Map<String, Object> extraInfo) {
            events.add("pause " + itemId);
        }

        @Override
        public void onPlayerResume(String itemId, Map<String, Object> extraInfo) {
            events.add("resume " + itemId);
        }

        @Override
        public void onPlayerStop(String itemId, Map<String, Object> extraInfo) {
        }

        @Override
        public void onPlayerComplete(String itemId, Map<String, Object> extraInfo) {
        }
    }
}
