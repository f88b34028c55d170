package com.alrafen.news.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.alrafen.news.R;
import com.alrafen.news.ui.activity.LoginActivity;
import com.alrafen.news.ui.activity.LoginPhoeActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.mine.MineFragment;
import com.alrafen.news.ui.base.WebViewActivity;
import com.alrafen.news.ui.other.activity.AboutActivity;
import com.alrafen.news.ui.other.activity.FeedbackActivity;
import com.alrafen.news.ui.other.activity.RewardSettingActivity;
import com.alrafen.news.ui.tab.wallet.ui.WithdrawActivity;
import com.alrafen.news.ui.other.activity.SettingActivity;
import com.alrafen.news.ui.splash.SplashViewModel;
import com.alrafen.news.util.MmkvUtil;
import com.alrafen.news.weight.CommonDialog;
import com.alrafen.news.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的 tab jobs (#7): phone + SMS login and feedback (each refusing an empty field first), about, WeChat login, unregister, withdraw. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** Runs the main looper until done (at most 10 s). */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The tourist account the app registers at start. */
    @Before
    public void touristAccount() {
        LocalServer.start();
        new SplashViewModel().login(() -> Unit.INSTANCE, () -> Unit.INSTANCE);
        waitFor(() -> !((String) MmkvUtil.get("", "token")).isEmpty());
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
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code";
        resp.state = "day_login";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        waitFor(a::isFinishing);
        assertEquals(1, MmkvUtil.get(0, "bind_wx"));
    }

    @Test
    public void unregister() {
        String token = (String) MmkvUtil.get("", "token");
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        c.get().findViewById(R.id.ll_unregister).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();
        waitFor(c.get()::isFinishing); // unregistered: the screen closes and a new tourist account follows
        waitFor(() -> !token.equals(MmkvUtil.get("", "token")) && !"".equals(MmkvUtil.get("", "token")));
        c.pause().stop().destroy(); // as Android destroys a finished screen: else its logoutState observer logs out again and again, into later tests
        assertTrue(((String) MmkvUtil.get("", "login_info")).contains("游客"));
    }

    @Test
    public void withdraw() {
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView tile = w.findViewById(R.id.item1).findViewById(R.id.tv_money);
        waitFor(() -> tile.getText().length() > 0);
        assertEquals("0.3", tile.getText().toString());
        TextView button = w.findViewById(R.id.tv_withdraw);
        assertEquals("微信登录提现", button.getText().toString());
        button.performClick();
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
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
        String account = (String) MmkvUtil.get("", "login_info"); // what the screen reads as it opens (a late start-up sign-up may follow)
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

    /** Job 1: the 我的 tab shows the tourist's login prompt and gold; its menu opens the screens it names (设置 asks a tourist to log in). */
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
                {R.id.rl_ab, AboutActivity.class}, {R.id.tv_name, LoginActivity.class}};
        for (Object[] row : rows) {
            mine.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Job 3: a first withdrawal waits for 15 minutes of use: with 5 used, the button counts down the 10 left. */
    @Test
    public void withdrawWaitsForUsageTime() {
        // the process is in the foreground from here (androidx.startup starts ProcessLifecycleOwner, as at process start)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.alrafen.news.androidx-startup");
        MmkvUtil.put(5 * 60_000L, "total_use_time");
        WithdrawActivity w = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView button = w.findViewById(R.id.tv_withdraw);
        waitFor(() -> button.getText().toString().endsWith("后可提现"));
        assertTrue(button.getText().toString(), button.getText().toString().matches("00:(10:00|09:[45]\\d)后可提现"));
        assertTrue(!button.isEnabled());
    }
}
