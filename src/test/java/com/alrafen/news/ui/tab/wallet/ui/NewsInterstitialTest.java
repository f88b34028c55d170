/*
 * Builds the news page under Robolectric, lets two seconds of queued main-looper work run, then
 * walks the window's view tree for every TextView's text and checks that the interstitial's label
 * is among it.
 */
package com.alrafen.news.ui.tab.wallet.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The 看新闻 page asks for an interstitial on its first visit (AdListenerHelper.showInterstitial). */
@RunWith(RobolectricTestRunner.class)
public class NewsInterstitialTest {
    @Test
    public void firstVisitShowsInterstitial() {
        Activity page = Robolectric.buildActivity(NewsActivity.class).setup().get();
        // Robolectric's main looper is paused, so delayed posts only run once idleFor advances its
        // clock.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(texts(page.getWindow().getDecorView()).contains("插屏广告"));
    }

    /**
     * Depth-first: a TextView adds its text plus a newline and is not descended into, and a view
     * that is neither TextView nor ViewGroup adds nothing.
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
