package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.splash.SplashActivity;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache;

import java.util.Arrays;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** While the ad server's rotation asks for them, self-served ads: a page's feed slot (local renderer and template), the splash. */
@RunWith(RobolectricTestRunner.class)
public class LocalFeedAdTest {
    @Test
    public void articleFeedSlotShowsSelfServedAd() throws Exception {
        LocalServer.start();
        for (int i = 0; i < 100 && AdLoopPlayCache.getLoopCount() == 0; i++) idle();
        Intent page = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailsActivity.class)
                .putExtra("url", "about:blank").putExtra("id", "2").putExtra("title", "t");
        Robolectric.buildActivity(ArticleDetailsActivity.class, page).setup();
        for (int i = 0; i < 100 && !Start.texts().contains("查看详情"); i++) idle();
        assertTrue(Start.texts().toString(), Start.texts().containsAll(Arrays.asList("本地广告", "查看详情")));
    }

    @Test
    public void splashShowsSelfServedAdAndSkipGoesToMain() throws Exception {
        AdLocalCache.setPrivacyAgree(true);
        LocalServer.start();
        for (int i = 0; i < 100 && AdLoopPlayCache.getLoopCount() == 0; i++) idle();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 100 && !Start.texts().contains("跳过"); i++) idle();
        assertTrue(Start.texts().toString(), Start.texts().contains("开屏广告 · 摇一摇或点击了解详情"));
        Start.find("跳过").performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs what is due on the main thread (the clock stands still) while answers arrive. */
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
