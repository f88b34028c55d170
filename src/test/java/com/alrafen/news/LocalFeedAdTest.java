package com.alrafen.news;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.alrafen.news.ui.activity.ArticleDetailsActivity;
import com.ralterix.android.ad.repository.localcache.AdLoopPlayCache;

import java.util.Arrays;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** While the ad server's rotation asks for them, a page's feed slot shows its self-served ad through the local renderer and template. */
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

    /** Runs what is due on the main thread (the clock stands still) while answers arrive. */
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
    }
}
