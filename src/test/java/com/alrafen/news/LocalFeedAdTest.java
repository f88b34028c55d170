package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.splash.SplashActivity;
import com.alrafen.news.ui.tab.wallet.TaskTabTest;
import com.alrafen.news.ui.tab.wallet.ui.RewardCenterActivity;
import com.alrafen.news.util.MmkvUtil;
import com.ralterix.android.ad.activity.AdWebViewActivity;
import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache;

import java.time.Duration;
import java.util.Arrays;

import localserver.LocalServer;
import unnamed.DebugLog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** While the ad server's rotation asks for them, self-served ads: a page's feed slot (local renderer and template), the splash, the reward video. */
@RunWith(RobolectricTestRunner.class)
public class LocalFeedAdTest {
    /** The server runs before App starts, so App's tourist sign-up at start reaches it. */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void articleFeedSlotShowsSelfServedAd() throws Exception {
        LocalServer.start();
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("url", "about:blank").putExtra("id", "2").putExtra("title", "t");
        Robolectric.buildActivity(ArticleDetailsActivity.class, page).setup();
        Await.until(Duration.ZERO, () -> Start.texts().contains("查看详情"));
        assertTrue(Start.texts().toString(), Start.texts().containsAll(Arrays.asList("本地广告", "查看详情")));
    }

    /** The × of a page's feed ad asks why; 其他建议 opens the suggestion sheet, whose 提交 closes the ad. */
    @Test
    public void feedAdCloseAsksWhyAndRemovesAd() throws Exception {
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("url", "about:blank").putExtra("id", "2").putExtra("title", "t");
        Robolectric.buildActivity(ArticleDetailsActivity.class, page).setup();
        Await.until(Duration.ZERO, () -> Start.texts().contains("查看详情"));
        Start.find("@id/iv_close").performClick();
        assertTrue(Start.texts().toString(), Start.texts().containsAll(Arrays.asList("不感兴趣", "其他建议")));
        Start.find("其他建议").performClick();
        Start.find("提交").performClick();
        assertTrue(Start.texts().toString(), !Start.texts().contains("查看详情"));
    }

    /** The news list's ad rows get the ad server's self-served feed ad; its 查看详情 opens the ad's landing page on the ad server. */
    @Test
    public void newsListAdRowShowsSelfServedAdWithLandingPage() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        MmkvUtil.put(true, "received_new_user_package");
        Await.until(() -> AdLoopPlayCache.getLoopCount() != 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] details = {null};
        Await.until(() -> {
            for (View row : Start.roots()) details[0] = details[0] != null ? details[0] : adRowDetails(row);
            return details[0] != null;
        });
        // still there once its rendering has been reported
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        details[0] = null;
        for (View row : Start.roots()) details[0] = details[0] != null ? details[0] : adRowDetails(row);
        assertTrue(Start.texts().toString(), details[0] != null);
        details[0].performClick();
        Intent landing = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), landing.getComponent().getClassName());
        assertTrue(landing.getStringExtra("url"), landing.getStringExtra("url").matches("http://127\\.0\\.0\\.1:\\d+/report-api/ad/landing/.+"));
    }

    /** The 查看详情 of an ad shown in a news list's ad row (ll_ads). */
    private static View adRowDetails(View v) {
        if (v.getId() == R.id.ll_ads && v.isShown()) {
            View found = TaskTabTest.findText(v, "查看详情");
            if (found != null) return found;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = adRowDetails(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void splashShowsSelfServedAdAndSkipGoesToMain() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        LocalServer.start();
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Await.until(Duration.ZERO, () -> Start.texts().contains("跳过"));
        assertTrue(Start.texts().toString(), Start.texts().contains("开屏广告 · 摇一摇或点击了解详情"));
        Start.find("跳过").performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A day tapped in 福利中心 signs in and plays the ad server's reward video for the double: closed early it offers to give the reward up; closed after its countdown it pays the double. */
    @Test
    public void signInDoublingPlaysSelfServedRewardVideo() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0 && DebugLog.getLoginInfo() != null);
        RewardCenterActivity centre = Robolectric.buildActivity(RewardCenterActivity.class).setup().get();
        Await.until(Duration.ZERO, () -> String.valueOf(((TextView) centre.findViewById(R.id.tv_sign_in_state)).getText()).startsWith("已连续签到"));
        centre.findViewById(R.id.sign_item1).performClick();
        Await.until(Duration.ZERO, () -> LocalRewardActivity.pendingAd != null);
        Robolectric.buildActivity(LocalRewardActivity.class).setup();
        Start.find("关闭").performClick();
        Start.find("继续观看").performClick();
        assertNull(Start.find("@id/tv_gold_balance"));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(LocalRewardActivity.REWARD_SECONDS));
        Start.find("关闭").performClick();
        Await.until(Duration.ZERO, () -> Start.find("@id/tv_gold_balance") != null);
        assertTrue(((TextView) Start.find("@id/tv_gold_balance")).getText().toString().startsWith("金币余额"));
    }

    /** When the rotation asks for no self-served ad, the slot gets the ad SDK's (its stand-in: a placeholder saying it is an ad) through the SDK-path glue. */
    @Test
    public void articleFeedSlotShowsSdkAdWhenRotationAsksForIt() throws Exception {
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        AdLoopPlayCache.setLoopCount(0);
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("url", "about:blank").putExtra("id", "2").putExtra("title", "t");
        Robolectric.buildActivity(ArticleDetailsActivity.class, page).setup();
        Await.until(Duration.ZERO, () -> Start.texts().contains("信息流广告（示意，非真实广告）"));
        assertTrue(Start.texts().toString(), Start.texts().contains("信息流广告（示意，非真实广告）"));
    }

    /** Cold start with the rotation asking for the SDK: the SDK's splash (its stand-in placeholder), and 跳过 goes on to the main screen. */
    @Test
    public void splashShowsSdkAdWhenRotationAsksForIt() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        AdLoopPlayCache.setLoopCount(0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Await.until(Duration.ZERO, () -> Start.texts().contains("开屏广告（示意，非真实广告）"));
        Start.find("跳过").performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sign-in doubling with the rotation asking for the SDK: the SDK reward video plays with the reward tip, and closing it pays the double. */
    @Test
    public void signInDoublingPlaysSdkRewardVideo() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        Await.until(Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0 && DebugLog.getLoginInfo() != null);
        AdLoopPlayCache.setLoopCount(0);
        RewardCenterActivity centre = Robolectric.buildActivity(RewardCenterActivity.class).setup().get();
        Await.until(Duration.ZERO, () -> String.valueOf(((TextView) centre.findViewById(R.id.tv_sign_in_state)).getText()).startsWith("已连续签到"));
        centre.findViewById(R.id.sign_item1).performClick();
        Await.until(Duration.ZERO, () -> Start.find("关闭") != null);
        assertTrue(Start.texts().toString(), Start.texts().contains("激励视频广告（示意，非真实广告）\n观看完成，奖励已发放"));
        Start.find("关闭").performClick();
        Await.until(Duration.ZERO, () -> Start.find("@id/tv_gold_balance") != null);
        assertTrue(((TextView) Start.find("@id/tv_gold_balance")).getText().toString().startsWith("金币余额"));
    }
}
