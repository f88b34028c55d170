/*
 * Checks, with Robolectric and the local server, that opening the 任务 tab brings up one
 * interstitial and that opening it again does not. Each test builds MainActivity, clicks tabs
 * through Start and counts the on-screen texts that start with 插屏广告 via ads().
 */
package com.alrafen.news;

import static org.junit.Assert.assertEquals;

import com.alrafen.news.ui.main.MainActivity;

import static org.junit.Assert.assertTrue;

import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first visit of a tab shows an interstitial (self-served while the ad server's rotation asks, else the SDK's); coming back shows none. */
@RunWith(RobolectricTestRunner.class)
public class TabInterstitialTest {
    /** Before App.onCreate, which already talks to the server (tourist account, ad settings). */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    /**
     * Stream count() gives a long, which is narrowed to int for the integer assertions.
     */
    static int ads() {
        return (int) Start.texts().stream().filter(t -> t.startsWith("插屏广告")).count();
    }

    @Test
    public void selfServedInterstitialShowsTheServersAdAndCloses() throws Exception {
        Await.until(java.time.Duration.ZERO, () -> AdLoopPlayCache.getLoopCount() != 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> Start.find("任务") != null);
        Start.find("任务").performClick();
        java.util.List<String> ad = java.util.Arrays.asList("插屏广告", "本地广告", "查看详情");
        Await.until(() -> Start.texts().containsAll(ad));
        assertTrue(Start.texts().toString(), Start.texts().containsAll(ad));
        // with the server's picture
        assertTrue(((android.view.View) Start.find("关闭").getParent()).findViewById(R.id.iv_2).isShown());
        // The count is taken just before closing, so the check is relative. With 2 labels showing,
        // 1 must remain after the click.
        int shown = ads();
        Start.find("关闭").performClick();
        assertEquals(Start.texts().toString(), shown - 1, ads());
    }

    @Test
    public void firstVisitOfATabShowsOneInterstitial() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        int before = ads();
        Start.find("任务").performClick();
        // Waits for any change, then requires exactly one more. Two interstitials at once would
        // fail; with before at 0, the count must be 1.
        Await.until(() -> ads() != before);
        assertEquals(before + 1, ads());
        Start.find("首页").performClick();
        Start.settle();
        // The baseline is taken after returning to 首页, so anything that switch shows does not
        // count against the revisit.
        int back = ads();
        Start.find("任务").performClick();
        Start.settle();
        assertEquals(back, ads());
    }
}
