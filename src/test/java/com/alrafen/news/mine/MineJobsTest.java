package com.alrafen.news.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.alrafen.news.R;
import com.alrafen.news.dialog.CertificationDialog;
import com.alrafen.news.teenage.TeenageActivity;
import com.alrafen.news.ui.activity.LoginActivity;
import com.alrafen.news.ui.activity.MyCollectActivity;
import com.alrafen.news.ui.main.MainViewModel;
import com.alrafen.news.ui.other.activity.ChooseLoginActivity;
import com.alrafen.news.ui.tab.wallet.TaskTabTest;
import com.alrafen.news.ui.activity.LoginPhoeActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.mine.MineFragment;
import com.alrafen.news.ui.base.WebViewActivity;
import com.alrafen.news.ui.other.activity.AboutActivity;
import com.alrafen.news.ui.other.activity.FeedbackActivity;
import com.alrafen.news.ui.other.activity.RewardSettingActivity;
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity;
import com.alrafen.news.ui.other.activity.SettingActivity;
import com.alrafen.news.util.MmkvUtil;
import com.alrafen.news.weight.CommonDialog;
import com.alrafen.news.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import localserver.LocalServer;
import unnamed.DebugLog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 tab jobs (#7): phone + SMS login and feedback (each refusing an empty field first), about, WeChat login, unregister, withdraw. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** Runs the main looper until done (at most 60 s: a busy machine answers late). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    /** The next screen of class c started (after those started before it). */
    static Intent started(Class<?> c) {
        Intent[] i = {null};
        waitFor(() -> (i[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && i[0].getComponent().getClassName().equals(c.getName()));
        return i[0];
    }

    static void sleep(long ms) {
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Before App.onCreate, which registers the tourist account. */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /** The tourist account the app registers at start (the whole account, token, login_info and bindings, is saved at once). */
    @Before
    public void touristAccount() {
        waitFor(() -> DebugLog.getLoginInfo() != null);
    }

    @Test
    public void phoneLogin() {
        LoginPhoeActivity a = Robolectric.buildActivity(LoginPhoeActivity.class).setup().get();
        a.findViewById(R.id.login).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.username)).setText("13800138000");
        a.findViewById(R.id.login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.iv_agreement).performClick();
        TextView sendCode = a.findViewById(R.id.get_code);
        sendCode.performClick();
        waitFor(() -> !sendCode.isEnabled());
        ((EditText) a.findViewById(R.id.intput_code)).setText(LocalServer.smsCode("13800138000"));
        a.findViewById(R.id.login).performClick();
        waitFor(a::isFinishing);
        assertEquals(1, MmkvUtil.get(0, "bind_mobile"));
    }

    @Test
    public void about() {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(((TextView) a.findViewById(R.id.tv_version)).getText().toString().startsWith("版本号"));
        a.findViewById(R.id.ll_policy).performClick();
        assertEquals(WebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedback() {
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_content)).setText("希望多些新闻频道");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        a.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertTrue(((CommonDialog) ShadowDialog.getLatestDialog()).message.startsWith("提交成功"));
    }

    @Test
    public void weChatLogin() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.iv_agreement).performClick();
        a.findViewById(R.id.ll_login).performClick();
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers("day_login");
        waitFor(a::isFinishing);
        assertEquals(1, MmkvUtil.get(0, "bind_wx"));
    }

    /** 退出登录 and 注销账号 each sign one new tourist in (and no more: the screen doesn't log out again on its own result). */
    @Test
    public void unregister() {
        String token = (String) MmkvUtil.get("", "token");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        c.get().findViewById(R.id.ll_logout).performClick();
        waitFor(() -> !token.equals(MmkvUtil.get("", "token")));
        String tourist = (String) MmkvUtil.get("", "token");
        c.get().findViewById(R.id.ll_unregister).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();
        waitFor(c.get()::isFinishing); // unregistered: the screen closes and a new tourist account follows
        waitFor(() -> !tourist.equals(MmkvUtil.get("", "token")) && !"".equals(MmkvUtil.get("", "token")));
        String next = (String) MmkvUtil.get("", "token");
        long window = System.currentTimeMillis() + 3_000;
        waitFor(() -> System.currentTimeMillis() > window || !next.equals(MmkvUtil.get("", "token")));
        c.pause().stop().destroy();
        assertEquals(next, MmkvUtil.get("", "token"));
        assertTrue(((String) MmkvUtil.get("", "login_info")).contains("游客"));
    }

    @Test
    public void withdraw() throws Exception {
        MmkvUtil.put(15 * 60_000L, "total_use_time"); // past the first withdrawal's 15 minutes of use
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView tile = w.findViewById(R.id.item1).findViewById(R.id.tv_money);
        waitFor(() -> tile.getText().length() > 0);
        assertEquals("0.3", tile.getText().toString());
        // no withdrawal yet: withdraw/queryResult tells of none (an absence: 5 s for a wrong toast to come)
        long window = System.currentTimeMillis() + 5_000;
        waitFor(() -> System.currentTimeMillis() > window || String.valueOf(ShadowToast.getTextOfLatestToast()).contains("受理中"));
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("受理中"));
        TextView button = w.findViewById(R.id.tv_withdraw);
        assertEquals("微信登录提现", button.getText().toString());
        button.performClick();
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        w.findViewById(R.id.tv_rule).performClick(); // the withdraw rules web page, served with the server's tiers
        WebViewActivity rules = Robolectric.buildActivity(WebViewActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
        android.webkit.WebView page = (android.webkit.WebView) ((android.view.ViewGroup) rules.findViewById(R.id.ll_adpage)).getChildAt(0);
        assertTrue(new String(new java.net.URL(shadowOf(page).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8").contains("<p>0.3元：3000金币，限提一次</p>"));
        TextView gold = w.findViewById(R.id.tv_total_point); // the reward-video bonus: 500 gold
        int before = Integer.parseInt(gold.getText().toString());
        w.findViewById(R.id.lav_reward).performClick();
        waitFor(() -> { TaskTabTest.closeAd(w); return gold.getText().toString().equals(String.valueOf(before + 500)); });
        assertEquals(String.valueOf(before + 500), gold.getText().toString());
    }

    /** WeChat's answer to an auth request whose state is the asking screen's. */
    static void weChatAnswers(String state) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        resp.state = state;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
    }

    /** Job 2: the choose-login page asks to agree to the terms first, then starts WeChat; WeChat's answer closes it. */
    @Test
    public void chooseLogin() {
        ChooseLoginActivity c = Robolectric.buildActivity(ChooseLoginActivity.class).setup().get();
        c.findViewById(R.id.rl_wechat_login).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAgree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        weChatAnswers("choose");
        assertTrue(c.isFinishing());
    }

    /** Job 3: bound through the withdraw page's WeChat login, with the new-user 3000 gold and 15 minutes used:
     *  three reward videos a day, then the real-name form; its agreement opens the server's contract, its submit withdraws 0.3. */
    @Test
    public void withdrawAfterWeChatBindAndThreeVideos() {
        boolean[] got = {false};
        new MainViewModel().receiveNewUserPackage(b -> { got[0] = true; return Unit.INSTANCE; });
        waitFor(() -> got[0]);
        MmkvUtil.put(15 * 60_000L, "total_use_time");
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView button = w.findViewById(R.id.tv_withdraw);
        waitFor(() -> "微信登录提现".contentEquals(button.getText()));
        weChatAnswers("wxit_login");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_withdraw_count) != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        for (int i = 1; i <= 3; i++) {
            if (i > 1) sleep(2_000); // the button takes one tap per 2 s (by the wall clock)
            notice.findViewById(R.id.tv_allow).performClick();
            int n = i;
            waitFor(() -> { TaskTabTest.closeAd(w); return MmkvUtil.get(0, "WITHDRAW_DAY_COUNT").equals(n); });
            if (i < 3) assertEquals(i + "/3", ((TextView) notice.findViewById(R.id.tv_withdraw_count)).getText().toString());
        }
        waitFor(() -> w.getSupportFragmentManager().findFragmentByTag("certification") != null);
        View form = ((CertificationDialog) w.getSupportFragmentManager().findFragmentByTag("certification")).requireView();
        TextView tips = form.findViewById(R.id.tv_tips);
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[0].onClick(tips);
        assertTrue(started(WebViewActivity.class).getStringExtra("url").endsWith("report-api/contract"));
        ((EditText) form.findViewById(R.id.edit_certification_name)).setText("张三");
        ((EditText) form.findViewById(R.id.edit_certification_mobile)).setText("13800138000");
        ((EditText) form.findViewById(R.id.edit_certification_card)).setText("110101199003074514");
        form.findViewById(R.id.iv_selector).performClick();
        form.findViewById(R.id.but_submit_certification).performClick();
        TextView tile = w.findViewById(R.id.item1).findViewById(R.id.tv_money);
        waitFor(() -> "1".contentEquals(tile.getText())); // the 0.3 tile is used: the 1 yuan one comes first
        assertEquals("1", tile.getText().toString());
        com.airbnb.lottie.LottieAnimationView bubble = w.findViewById(R.id.lav_reward); // the reward-video bubble under the button draws a shape
        waitFor(() -> bubble.getVisibility() == View.VISIBLE && bubble.getComposition() != null);
        assertFalse(bubble.getComposition().getLayers().isEmpty());
        Robolectric.buildActivity(WithdrawActivity.class).setup(); // withdraw/queryResult: the paid withdrawal is told once
        waitFor(() -> "提现成功，已打款至微信账户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("提现成功，已打款至微信账户", ShadowToast.getTextOfLatestToast());
    }

    /** Job 6: foreground time is added to the usage total (the withdraw gate's 15 minutes) when the app goes to the background. */
    @Test
    public void usageTimeCountsOnBackground() {
        // Android creates the manifest's providers at process start (androidx.startup starts ProcessLifecycleOwner); Robolectric doesn't
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alrafen.news.androidx-startup");
        MmkvUtil.put(60_000L, "total_use_time");
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        waitFor(() -> false);
        about.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        about.destroy();
        assertTrue((Long) MmkvUtil.get(0L, "total_use_time") >= 70_000L);
    }

    /** Reward settings: version and the account's invite code; a tourist has no logout, a bound account logs out to a new tourist. */
    @Test
    public void rewardSettings() {
        String account = (String) MmkvUtil.get("", "login_info");
        RewardSettingActivity t = Robolectric.buildActivity(RewardSettingActivity.class).setup().get();
        assertTrue(((TextView) t.findViewById(R.id.tv_version_must)).getText().toString().endsWith("V6"));
        String code = ((TextView) t.findViewById(R.id.tv_version_code)).getText().toString();
        assertTrue(account.contains("\"inviteCode\":\"" + code + "\""));
        assertEquals(View.GONE, t.findViewById(R.id.ll_logout).getVisibility());
        t.findViewById(R.id.iv_back).performClick();
        assertTrue(t.isFinishing());
        MmkvUtil.put(1, "bind_mobile"); // as a phone login saves it
        String token = (String) MmkvUtil.get("", "token");
        ActivityController<RewardSettingActivity> c = Robolectric.buildActivity(RewardSettingActivity.class).setup();
        c.get().findViewById(R.id.ll_logout).performClick();
        waitFor(c.get()::isFinishing);
        c.pause().stop().destroy();
        assertTrue(!token.equals(MmkvUtil.get("", "token")) && (Integer) MmkvUtil.get(0, "bind_mobile") == 0);
    }

    /** Job 1: the 我的 tab shows the tourist's login prompt and gold; its menu opens the screens it names (设置 asks a tourist to log in), and 联系客服 its tip, then the QR code. */
    @Test
    public void mineTabHeaderAndMenu() {
        com.ralterix.android.ad.repository.localcache.AdLocalCache.INSTANCE.setPrivacyAgree(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MineFragment && f.getView() != null));
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().requireView();
        TextView gold = mine.findViewById(R.id.tv_gold);
        assertTrue(gold.getText().toString().matches("\\d+") && ((TextView) mine.findViewById(R.id.tv_money)).getText().toString().matches("[\\d.]+"));
        assertEquals("立即登录", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        Object[][] rows = {{R.id.rl_set, LoginActivity.class}, {R.id.rl_feedback, FeedbackActivity.class}, {R.id.iv_withdraw, WithdrawActivity.class},
                {R.id.rl_ab, AboutActivity.class}, {R.id.tv_name, LoginActivity.class}, {R.id.rl_teenager, TeenageActivity.class}, {R.id.rl_mycollect, MyCollectActivity.class}};
        for (Object[] row : rows) {
            mine.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // 联系客服: the permission tip's 确定 lies on the screen (the tip's placeholders pushed it below) and leads to the service QR code
        mine.findViewById(R.id.rl_contact_service).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        View confirm = tip.findViewById(R.id.tv_confirm);
        waitFor(() -> confirm.getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(confirm.getGlobalVisibleRect(new android.graphics.Rect()));
        confirm.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != tip);
        assertFalse(tip.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 6: the app's start on another day than the withdraw videos were counted drops that count. */
    @Test
    public void withdrawCountResetsOnNewDay() {
        MmkvUtil.put(3, "WITHDRAW_DAY_COUNT");
        MmkvUtil.put(System.currentTimeMillis() - 2 * 86_400_000L, "WITHDRAW_DAY");
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin(); // the app starts again, as a new process would
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(0, MmkvUtil.get(0, "WITHDRAW_DAY_COUNT"));
    }

    /** Job 3: a first withdrawal waits for 15 minutes of use: a new install's button counts them down from its start. */
    @Test
    public void withdrawWaitsForUsageTime() {
        // the process is in the foreground from here (androidx.startup starts ProcessLifecycleOwner, as at process start)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alrafen.news.androidx-startup");
        ActivityController<WithdrawActivity> c = Robolectric.buildActivity(WithdrawActivity.class).setup();
        TextView button = c.get().findViewById(R.id.tv_withdraw);
        waitFor(() -> button.getText().toString().endsWith("后可提现"));
        assertTrue(button.getText().toString(), button.getText().toString().matches("00:(15:00|14:[0-5]\\d)后可提现"));
        assertTrue(!button.isEnabled());
        // a minute in the background is no use: the gate's time stays where it was
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // ProcessLifecycleOwner sees the app go (after 700 ms)
        Object left = MmkvUtil.get(0L, "TIME_WITHDRAW_KEY");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(left, MmkvUtil.get(0L, "TIME_WITHDRAW_KEY"));
    }
}
