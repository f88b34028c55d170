package com.alrafen.news;

import static org.junit.Assert.assertEquals;

import com.alrafen.news.ui.main.MainActivity;

import static org.junit.Assert.assertTrue;

import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first visit of a tab shows an interstitial (self-served while the ad server's rotation asks, else the SDK's); coming back shows none. */
@RunWith(RobolectricTestRunner.class)
public class TabInterstitialTest {
    static int ads() {
        return (int) Start.texts().stream().filter(t -> t.startsWith("插屏广告")).count();
    }

    @Test
    public void selfServedInterstitialShowsTheServersAdAndCloses() throws Exception {
        LocalServer.start();
        for (int i = 0; i < 100 && AdLoopPlayCache.getLoopCount() == 0; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        Start.find("任务").performClick();
        for (int i = 0; i < 20 && !Start.texts().contains("查看详情"); i++) Start.settle();
        assertTrue(Start.texts().toString(), Start.texts().containsAll(java.util.Arrays.asList("插屏广告", "本地广告", "查看详情")));
        int shown = ads();
        Start.find("关闭").performClick();
        assertEquals(Start.texts().toString(), shown - 1, ads());
    }

    @Test
    public void firstVisitOfATabShowsOneInterstitial() throws Exception {
        LocalServer.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        int before = ads();
        Start.find("任务").performClick();
        for (int i = 0; i < 20 && ads() == before; i++) Start.settle();
        assertEquals(before + 1, ads());
        Start.find("首页").performClick();
        Start.settle();
        int back = ads();
        Start.find("任务").performClick();
        Start.settle();
        assertEquals(back, ads());
    }
}
