package com.alrafen.news;

import static org.junit.Assert.assertEquals;

import com.alrafen.news.ui.main.MainActivity;

import java.util.Collections;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first visit of a tab shows an interstitial; coming back to that tab shows none. */
@RunWith(RobolectricTestRunner.class)
public class TabInterstitialTest {
    static final String AD = "插屏广告（示意，非真实广告）";

    @Test
    public void firstVisitOfATabShowsOneInterstitial() throws Exception {
        LocalServer.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        Start.settle();
        int before = Collections.frequency(Start.texts(), AD);
        Start.find("任务").performClick();
        Start.settle();
        assertEquals(before + 1, Collections.frequency(Start.texts(), AD));
        Start.find("首页").performClick();
        Start.settle();
        int back = Collections.frequency(Start.texts(), AD);
        Start.find("任务").performClick();
        Start.settle();
        assertEquals(back, Collections.frequency(Start.texts(), AD));
    }
}
