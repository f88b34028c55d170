package com.alrafen.news.ui.tab.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrafen.news.R;
import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.earn.activity.RemoveRedActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.other.activity.LuckActivity;
import com.alrafen.news.ui.tab.guagua.GuaGuaDetailActivity;
import com.alrafen.news.ui.tab.wallet.ui.MedalActivity;
import com.alrafen.news.ui.tab.wallet.ui.NewsActivity;
import com.alrafen.news.ui.tab.wallet.ui.NovelActivity;
import com.alrafen.news.ui.tab.wallet.ui.RewardCenterActivity;
import com.alrafen.news.ui.tab.wallet.viewmodel.WalletViewModel;
import com.alrafen.news.util.MmkvUtil;
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment;
import com.ralterix.android.tools.redenvelope.SleepTimeActivity;
import com.ralterix.android.ad.activity.LocalRewardActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import kotlin.Unit;
import localserver.LocalServer;
import unnamed.DebugLog;
import unnamed.PointHolder;

/** Jobs through the screens: task tab, sign-in, medals, read-news task, lucky wheel, "support us". */
@RunWith(RobolectricTestRunner.class)
public class TaskTabTest {

    /** The server runs before App starts, so App's tourist sign-up at start reaches it. */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Before
    public void login() throws Exception {
        // the fake clock starts over in each test, while the app's fast-click guard (a static) keeps the last tap's time
        java.lang.reflect.Field last = Class.forName("unnamed.ViewClick").getDeclaredField("lastFastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 4);
        await(() -> DebugLog.getLoginInfo() != null);
        // agreed at the splash, as the app's start does; else the start flow asks again after its interstitial
        com.ralterix.android.ad.repository.localcache.AdLocalCache.INSTANCE.setPrivacyAgree(true);
    }

    /** Runs the main looper (and its clock, for animations) until done or 60 s. */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The user watches the reward video: the app's gold dialogs skip one that comes within 1 s (wall clock) of the last. */
    private static void watchVideo() {
        try { Thread.sleep(1100); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    public static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = findText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static TextView goldBalance() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tv_gold_balance) != null) return d.findViewById(R.id.tv_gold_balance);
        return null;
    }

    /** Taps 关闭 on a placeholder ad (the stand-in's reward video / interstitial), if one shows; a self-served reward video is watched through on its page first. */
    public static void closeAd(Activity a) {
        if (LocalRewardActivity.pendingAd != null) {
            LocalRewardActivity video = Robolectric.buildActivity(LocalRewardActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(LocalRewardActivity.REWARD_SECONDS));
            closeAd(video);
        }
        View close = findText(a.getWindow().getDecorView(), "关闭");
        if (close != null) close.performClick();
    }

    /** The start flow first offers today's sign-in: put off with its close icon (shown after 3 s). */
    private static Dialog putOffStartSignIn(MainActivity main) {
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layout_day1) != null; });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog sign = ShadowDialog.getLatestDialog();
        sign.findViewById(R.id.iv_close).performClick();
        return sign;
    }

    /** The 任务 tab, once the start flow (new-user packet already taken) has offered today's sign-in and been put off. */
    private static MainActivity taskTabAfterStartSignIn() {
        MmkvUtil.put(true, "received_new_user_package");
        MainActivity main = openTab("任务");
        taskList(main);
        putOffStartSignIn(main);
        return main;
    }

    private static MainActivity openTab(String tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) findText(main.getWindow().getDecorView(), tab).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView taskList(MainActivity main) {
        RecyclerView tasks = main.findViewById(R.id.rv_task);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() > 0);
        tasks.measure(0, 0);
        tasks.layout(0, 0, 1000, 4000);
        return tasks;
    }

    /** Job 2: the 任务 tab shows the gold balance and the server's daily tasks; 阅读新闻 opens the read-news task. */
    @Test
    public void taskTabListsDailyTasks() {
        MainActivity main = openTab("任务");
        RecyclerView tasks = taskList(main);
        assertEquals("每日签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        TextView gold = ((View) tasks.getParent()).findViewById(R.id.tv_gold);
        await(() -> gold.getText().toString().matches("\\d+")); // its own answer, which may come after the list's
        assertTrue(gold.getText().toString().matches("\\d+"));
        // the seven-day calendar: day 1's gold as the server gives it (100)
        View day1 = main.findViewById(R.id.sign_item1);
        assertEquals("第1天", ((TextView) day1.findViewById(R.id.tv_seize_gold_des)).getText().toString());
        assertEquals("100", ((TextView) day1.findViewById(R.id.tv_seize_gold_num)).getText().toString());
        View news = (View) findText(tasks, "阅读新闻").getParent().getParent().getParent();
        news.findViewById(R.id.tv_action).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), next.getComponent().getClassName());
        NewsActivity page = Robolectric.buildActivity(NewsActivity.class, next).setup().get();
        assertEquals("看新闻", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // the reading page lists the news of the user's first channel
        await(() -> findText(page.findViewById(R.id.fl_container), "全国多地迎来降温天气 出行注意保暖") != null);
        assertTrue(findText(page.findViewById(R.id.fl_container), "全国多地迎来降温天气 出行注意保暖") != null);
    }

    /** Job 2: the video tab's watched rounds count toward 看视频 (v4/point/dailyTaskPoint); once done, its 领取 pays after a reward video. */
    @Test
    public void watchVideosTaskPaysWhenDone() {
        MainActivity main = taskTabAfterStartSignIn();
        RecyclerView tasks = taskList(main);
        Supplier<TextView> action = () -> { tasks.measure(0, 0); tasks.layout(0, 0, 1000, 4000);
            return ((View) findText(tasks, "看视频").getParent().getParent().getParent()).findViewById(R.id.tv_action); };
        // ten watched rounds; each is counted by the server, then the list is read again
        for (int i = 0; i < 10; i++) unnamed.EventBusProvider.getEventBus().post(new com.alrafen.news.event.WatchVideo6Event());
        await(() -> "领取".contentEquals(action.get().getText()));
        action.get().performClick();
        watchVideo();
        await(() -> { closeAd(main); return goldBalance() != null; });
        assertTrue(goldBalance().getText().toString().startsWith("金币余额"));
        // claimed: the row says so, and the 我的 tab shows the balance the server paid into
        String balance = goldBalance().getText().toString().replaceAll("金币余额(\\d+)≈.*", "$1");
        await(() -> "已领取".contentEquals(action.get().getText()));
        assertEquals("已领取", action.get().getText().toString());
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.alrafen.news.ui.tab.mine.MineFragment).findFirst().get().requireView();
        await(() -> balance.contentEquals(((TextView) mine.findViewById(R.id.tv_gold)).getText()));
        assertEquals(balance, ((TextView) mine.findViewById(R.id.tv_gold)).getText().toString());
    }

    /** An article opened as the home feed opens it counts one more toward 阅读新闻 on the 任务 tab. */
    @Test
    public void readingArticleCountsNewsTask() {
        MainActivity main = openTab("任务");
        RecyclerView tasks = taskList(main);
        Supplier<String> intro = () -> { tasks.measure(0, 0); tasks.layout(0, 0, 1000, 4000);
            return ((TextView) ((View) findText(tasks, "阅读新闻").getParent().getParent()).findViewById(R.id.tv_intro)).getText().toString(); };
        String next = "(" + (Integer.parseInt(intro.get().replaceAll(".*\\((\\d+)/.*", "$1")) + 1) + "/";
        // the task centre as the server last gave it; the read must come back in a new answer
        androidx.lifecycle.MutableLiveData<?> centre = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.alrafen.news.ui.tab.wallet.ui.HotVideoEarnFragment)
                .map(f -> ((com.alrafen.news.ui.tab.wallet.ui.HotVideoEarnFragment) f).getMViewModel().taskCenterData).findFirst().get();
        Object before = centre.getValue();
        Robolectric.buildActivity(ArticleDetailsActivity.class, new Intent().putExtra("url", "about:blank").putExtra("id", "2").putExtra("title", "t")).setup();
        await(() -> centre.getValue() != before && intro.get().contains(next));
        assertTrue(intro.get(), centre.getValue() != before && intro.get().contains(next));
    }

    /** 阅读小说 opens the read-novel page: its title, the novel reader (a stand-in) and the interstitial. */
    @Test
    public void readNovelTaskOpensReader() {
        MainActivity main = openTab("任务");
        ((View) findText(taskList(main), "阅读小说").getParent().getParent().getParent()).findViewById(R.id.tv_action).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NovelActivity.class.getName(), next.getComponent().getClassName());
        NovelActivity page = Robolectric.buildActivity(NovelActivity.class, next).setup().get();
        assertEquals("看小说", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((ViewGroup) page.findViewById(R.id.fl_container)).getChildAt(0) instanceof TextView);
        await(() -> findText(page.getWindow().getDecorView(), "插屏广告") != null);
        assertTrue(findText(page.getWindow().getDecorView(), "插屏广告") != null);
    }

    /** Jobs 1 and 3: at start (new-user packet already taken) the daily sign-in popup signs in after the reward video. */
    @Test
    public void dailySignPopupAtStart() {
        MmkvUtil.put(true, "received_new_user_package");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.layout_day1) != null; });
        Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("第一天", ((TextView) sign.findViewById(R.id.layout_day1).findViewById(R.id.tv_sign_day_name)).getText().toString());
        sign.findViewById(R.id.fl_bottom_button).performClick();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold_balance) != null; });
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gold_balance)).getText().toString().startsWith("金币余额"));
        // 看视频金币翻倍: after another reward video the day's gold comes again
        Dialog gold = ShadowDialog.getLatestDialog();
        assertFalse(gold.findViewById(R.id.tv_happy).isShown()); // 开心收下 is the plain button's label: hidden with it
        int before = Integer.parseInt(((TextView) gold.findViewById(R.id.tv_gold_balance)).getText().toString().replaceAll("金币余额(\\d+)≈.*", "$1"));
        gold.findViewById(R.id.fl_start_double).performClick();
        watchVideo();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog() != gold && goldBalance() != null; });
        assertEquals("金币余额" + (before + 100), goldBalance().getText().toString().replaceAll("≈.*", ""));
        // the plain button counts down in its own label, then takes the tap: one 开心收下
        View plain = goldBalance().getRootView();
        await(() -> plain.findViewById(R.id.cl_normal_button).isEnabled());
        assertEquals(1, shownTexts(plain, "开心收下"));
        assertTrue(findText(plain, "开心收下").isShown());
    }

    /** When today's sign data can't be had (the session has expired), the start flow goes on past the sign-in offer to the privacy agreement. */
    @Test
    public void startFlowGoesOnWithoutSignData() {
        MmkvUtil.put(true, "received_new_user_package");
        com.ralterix.android.ad.repository.localcache.AdLocalCache.INSTANCE.setPrivacyAgree(false);
        MmkvUtil.put("expired", "token");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> { closeAd(main); return main.getSupportFragmentManager().findFragmentByTag("agreement") != null; });
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("agreement") != null);
    }

    private static int shownTexts(View v, String text) {
        int n = v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().startsWith(text) ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shownTexts(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /** Job 4: the medal hall lists the three medal groups; the first new-user medal is received, then doubled. */
    @Test
    public void medalHallReceivesNewUserMedal() {
        MedalActivity medals = Robolectric.buildActivity(MedalActivity.class,
                new Intent().putExtra("isDoubleSigned", true)).setup().get();
        assertEquals("勋章殿堂", ((TextView) medals.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView newUser = medals.findViewById(R.id.rv_new_user);
        await(() -> newUser.getAdapter().getItemCount() > 0);
        newUser.measure(0, 0);
        newUser.layout(0, 0, 1000, 2000);
        assertEquals("+300金币", ((TextView) newUser.getChildAt(0).findViewById(R.id.tv_reward_point)).getText().toString());
        newUser.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        // the changed row is bound again (maybe into another view holder) on the next layout
        Supplier<String> first = () -> { newUser.layout(0, 0, 1000, 2000);
            return ((TextView) newUser.getChildAt(0).findViewById(R.id.tv_receive)).getText().toString(); };
        await(() -> { closeAd(medals); return "已领取".equals(first.get()); });
        assertEquals("已领取", first.get());
        // the gold dialog's double: after another reward video the doubled gold shows in a new balance
        await(() -> goldBalance() != null);
        String before = goldBalance().getText().toString();
        ((View) goldBalance().getRootView()).findViewById(R.id.fl_start_double).performClick();
        watchVideo();
        await(() -> { closeAd(medals); return goldBalance() != null && !before.contentEquals(goldBalance().getText()); });
        assertTrue(goldBalance().getText().toString().startsWith("金币余额"));
        assertNotEquals(before, goldBalance().getText().toString());
    }

    /** The 金币达到 medals go by the gold balance: at 1500 gold the first is received (and pays), the next shows 1500/5000; icons come from the server. */
    @Test
    public void medalHallGoldMedalsByBalance() {
        WalletViewModel vm = new WalletViewModel();
        vm.receiveFloatPackagePoint(1500, () -> Unit.INSTANCE, got -> { vm.getPointInfo(); return Unit.INSTANCE; });
        await(() -> PointHolder.pointInfo.getPoint() == 1500);
        MedalActivity medals = Robolectric.buildActivity(MedalActivity.class).setup().get();
        RecyclerView gold = medals.findViewById(R.id.rv_accumulate);
        await(() -> gold.getAdapter().getItemCount() > 0);
        gold.measure(0, 0);
        gold.layout(0, 0, 1000, 2000);
        assertEquals("金币达到1000", ((TextView) gold.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1500/5000", ((TextView) gold.getChildAt(1).findViewById(R.id.tv_progress)).getText().toString());
        await(() -> ((android.widget.ImageView) gold.getChildAt(1).findViewById(R.id.iv_medal)).getDrawable() != null);
        assertTrue(((android.widget.ImageView) gold.getChildAt(1).findViewById(R.id.iv_medal)).getDrawable() != null);
        gold.getChildAt(0).findViewById(R.id.tv_receive).performClick();
        await(() -> { closeAd(medals); return goldBalance() != null; });
        assertEquals("金币余额1700", goldBalance().getText().toString().replaceAll("≈.*", ""));
    }

    /** Job 8: the red-packet storm opens the next packet and shows the money it paid. */
    @Test
    public void redPacketStormOpensPacket() {
        RemoveRedActivity storm = Robolectric.buildActivity(RemoveRedActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_money_hot) != null);
        TextView money = ShadowDialog.getLatestDialog().findViewById(R.id.tv_money_hot);
        assertTrue(money.getText().toString().matches("[0-9.]+"));
        assertTrue(((TextView) storm.findViewById(R.id.rl_item1).findViewById(R.id.tv_item1)).getText().toString().endsWith("元"));
    }

    /** Job 9: the reward centre (福利中心) shows the sign-in state from the task centre data. */
    @Test
    public void rewardCentreShowsSignState() {
        RewardCenterActivity centre = Robolectric.buildActivity(RewardCenterActivity.class).setup().get();
        assertEquals("福利中心", ((TextView) centre.findViewById(R.id.tv_title)).getText().toString());
        TextView state = centre.findViewById(R.id.tv_sign_in_state);
        await(() -> state.getText().toString().startsWith("已连续签到"));
        // a new account's day 1: the 100 gold the server credits, in the header and in the cell
        assertEquals("已连续签到0天，今日签到可领100金币", state.getText().toString());
        assertEquals("100", ((TextView) centre.findViewById(R.id.sign_item1).findViewById(R.id.tv_seize_gold_num)).getText().toString());
    }

    /** Job 9: the lucky wheel spins on a draw and counts the draws left. */
    @Test
    public void luckyWheelDraws() {
        LuckActivity luck = Robolectric.buildActivity(LuckActivity.class).setup().get();
        TextView left = luck.findViewById(R.id.tv_des_item8);
        await(() -> "剩余3次".contentEquals(left.getText()));
        assertEquals("剩余3次", left.getText().toString());
        luck.findViewById(R.id.rl_item8).performClick();
        await(() -> "剩余2次".contentEquals(left.getText()));
        assertEquals("剩余2次", left.getText().toString());
        // the prize paid is the one of the cell the wheel stopped on: gold, or phone pieces
        String cell = ((TextView) luck.getItemViews().get(luck.getWinIndex()).findViewById(R.id.tv_des_item0)).getText().toString();
        TextView gift = ShadowDialog.getLatestDialog().findViewById(R.id.tv_gift_des);
        assertEquals(cell.replaceAll("金币(\\d+)", "恭喜获得$1金币").replaceAll("手机碎片X(\\d+)", "恭喜获得$1手机碎片"), gift.getText().toString());
        // the close shows only once the count (3, 2, 1) has run down, and closes the dialog
        Dialog prize = ShadowDialog.getLatestDialog();
        View count = prize.findViewById(R.id.tv_countdownNum), close = prize.findViewById(R.id.iv_close);
        assertEquals(count.isShown(), !close.isShown());
        await(close::isShown);
        close.performClick();
        assertFalse(prize.isShowing());
    }

    /** Job 9: 支持我们 in the 我的 menu plays a reward video and thanks the user; the reward tip went with the video's page. */
    @Test
    public void supportUsPlaysRewardVideo() {
        MainActivity main = openTab("我的");
        ((View) findText(main.getWindow().getDecorView(), "支持我们").getParent()).performClick();
        await(() -> { closeAd(main); return "谢谢支持".equals(ShadowToast.getTextOfLatestToast()); });
        assertEquals("谢谢支持", ShadowToast.getTextOfLatestToast());
        assertEquals(null, findText(main.getWindow().getDecorView(), "奖励申请中(" + com.ralterix.android.ad.repository.localcache.AdConfigCache.getBusinessId() + ")...请勿退出"));
    }

    /** Job 9: a scratch card opened as the video tab opens it shows its prize; Back before scratching holds the user. */
    @Test
    public void scratchCardHoldsBackUntilScratched() {
        GuaGuaDetailActivity card = Robolectric.buildActivity(GuaGuaDetailActivity.class, new Intent()
                .putExtra("id", "1").putExtra("sceneType", 1).putExtra("prize", "600金币").putExtra("bigPrizeGoldNum", 600)
                .putIntegerArrayListExtra("extraRewardInterval", new ArrayList<>(Arrays.asList(10, 50)))).setup().get();
        assertEquals("600金币", ((TextView) card.findViewById(R.id.tv_prize)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.tv_small_prize)).getText().toString().matches("[1-4]\\d"));
        card.onBackPressed();
        Dialog hold = ShadowDialog.getLatestDialog();
        assertFalse(card.isFinishing());
        hold.findViewById(R.id.tv_confirm).performClick();
        assertFalse(hold.isShowing());
        // scratching the small card away (scene 1 scratches the big one itself) lets Back leave
        View small = card.findViewById(R.id.guagua_small);
        small.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        for (int y = 0; y <= small.getHeight(); y += 10) for (int x : new int[]{0, small.getWidth()})
            small.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        small.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, small.getHeight(), 0));
        card.onBackPressed();
        assertTrue(card.isFinishing());
    }

    /** Job 3: the sign task plays the reward video, signs in and shows the gold received. */
    @Test
    public void signInFromTaskTab() {
        MainActivity main = taskTabAfterStartSignIn();
        RecyclerView tasks = taskList(main);
        tasks.getChildAt(0).findViewById(R.id.tv_action).performClick();
        watchVideo();
        // the gold dialog may sit under a later start-flow dialog: look through every shown one
        await(() -> { closeAd(main); return goldBalance() != null; });
        TextView balance = goldBalance();
        assertTrue(balance.getText().toString().startsWith("金币余额"));
        // signing in completed 每日签到: its row says so
        Supplier<String> sign = () -> { tasks.measure(0, 0); tasks.layout(0, 0, 1000, 4000);
            return ((TextView) tasks.getChildAt(0).findViewById(R.id.tv_action)).getText().toString(); };
        await(() -> "已领取".equals(sign.get()));
        assertEquals("已领取", sign.get());
    }

    /** Job 1: at start MainActivity offers the new-user red packet; opened (after the reward video) it pays and offers the double. */
    @Test
    public void newUserRedPacketAtStart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_package) != null; });
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
        watchVideo();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_title) != null; });
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_double_title);
        assertTrue(title.getText().length() > 0);
        // the double can be declined: its close shows, with an image
        android.widget.ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertTrue(close.isShown() && close.getDrawable() != null);
        // the double (after another reward video) is followed by the start tip
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_open).performClick();
        watchVideo();
        await(() -> { closeAd(main); return ShadowDialog.getLatestDialog().findViewById(R.id.tv_package_app) != null; });
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static MainActivity openVideoTab() {
        MmkvUtil.put(true, "received_new_user_package");
        // Robolectric's MediaPlayer plays any source as a one-minute video
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        return openTab("视频");
    }

    private static View videoTab(MainActivity main) {
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShortVideoFragment && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShortVideoFragment).findFirst().get().requireView();
    }

    /** Job 8: the 视频 tab's round packet: 观看视频 plays the reward video, then the server pays the video round (500 gold). */
    @Test
    public void videoTabRoundPacketAfterRewardVideo() {
        MainActivity main = openVideoTab();
        View tab = videoTab(main);
        tab.findViewById(R.id.lav_open_package).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_receive_video).performClick();
        watchVideo();
        TextView gold = tab.findViewById(R.id.tv_gold);
        await(() -> { closeAd(main); return gold.getText().toString().startsWith("500 ≈"); });
        assertTrue(gold.getText().toString(), gold.getText().toString().startsWith("500 ≈"));
    }

    /** Job 8: the 视频 tab's 签到 shortcut offers today's sign-in again after the start flow's offer was put off. */
    @Test
    public void videoTabSignShortcut() {
        MainActivity main = openVideoTab();
        View tab = videoTab(main);
        Dialog first = putOffStartSignIn(main);
        tab.findViewById(R.id.iv_sign).performClick();
        await(() -> ShadowDialog.getLatestDialog() != first);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.layout_day1) != null);
    }

    /** Job 8: the 视频 tab's floating red packet pays after a reward video and starts its 20 s cool-down. */
    @Test
    public void videoTabFloatingRedPacket() {
        MainActivity main = openVideoTab();
        View tab = videoTab(main);
        tab.findViewById(R.id.fl_float_countdown).performClick();
        watchVideo();
        await(() -> { closeAd(main); return goldBalance() != null; });
        assertTrue(goldBalance().getText().toString().startsWith("金币余额"));
        // the amount the app asked for (1500 to 1999)
        TextView got = goldBalance().getRootView().findViewById(R.id.tv_get_gold);
        assertTrue(got.getText().toString(), got.getText().toString().matches("恭喜获得1[5-9]\\d\\d个金币"));
        assertEquals(true, MmkvUtil.get(false, "float_package_one"));
        assertTrue(((TextView) tab.findViewById(R.id.tv_float_countdown)).getText().toString().startsWith("看视频"));
    }

    /** The task tab's 睡觉打卡 opens the sleep-subsidy check-in, which shows the time and the server's slot state. */
    @Test
    public void sleepCheckInFromTaskTab() {
        MainActivity main = openTab("任务");
        View sleep = (View) findText(taskList(main), "睡觉打卡").getParent().getParent().getParent();
        sleep.findViewById(R.id.tv_action).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SleepTimeActivity.class.getName(), next.getComponent().getClassName());
        SleepTimeActivity page = Robolectric.buildActivity(SleepTimeActivity.class, next).setup().get();
        TextView now = page.findViewById(com.ralterix.android.tools.redenvelope.R.id.tv_current_time_must);
        TextView slot = page.findViewById(com.ralterix.android.tools.redenvelope.R.id.tv_next_must);
        await(() -> now.getText().toString().startsWith("现在是") && slot.getText().length() > 0);
        assertTrue(now.getText().toString().startsWith("现在是"));
        assertTrue(slot.getText().toString(), slot.getText().toString().matches("已领取|.*睡觉补贴.*|立即领取.*"));
    }

    /** Opened in the morning (the phone's zone where it is eight o'clock now), the sleep page counts down to 20:00 that evening. */
    @Test
    public void sleepCountdownRunsToThisEvening() {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        try {
            int offset = 8 - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(java.time.ZoneOffset.ofHours(offset < -11 ? offset + 24 : offset)));
            SleepTimeActivity page = Robolectric.buildActivity(SleepTimeActivity.class).setup().get();
            TextView slot = page.findViewById(com.ralterix.android.tools.redenvelope.R.id.tv_next_must);
            await(() -> slot.getText().toString().endsWith("后领取睡觉补贴"));
            String[] hms = slot.getText().toString().substring(0, 8).split(":");
            long shown = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]);
            long left = Duration.between(java.time.LocalTime.now(), java.time.LocalTime.of(20, 0)).getSeconds();
            assertTrue(slot.getText() + ", " + left + " s to 20:00", Math.abs(shown - left) < 120);
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }
}
