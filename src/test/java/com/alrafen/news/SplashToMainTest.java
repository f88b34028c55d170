package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import localserver.LocalServer;

/** Cold start: the privacy agreement, agree, the splash ad, then the main screen's four tabs; or disagree twice and leave. */
@RunWith(RobolectricTestRunner.class)
public class SplashToMainTest {
    /** Before App.onCreate, which already talks to the server (tourist account, ad settings). */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void agreeingLeadsToTheFourTabs() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Await.until(() -> Start.find("同意") != null);
        assertNotNull("privacy agreement shown", Start.find("同意"));
        Start.find("同意").performClick();
        // then the splash ad, then the main screen
        Await.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        java.util.List<String> tabs = java.util.Arrays.asList("首页", "视频", "任务", "我的");
        Await.until(() -> Start.texts().containsAll(tabs));
        assertTrue(Start.texts().containsAll(tabs));
        main.finish();
    }

    /** Disagreeing: the first tap asks again (不同意并退出), the second leaves the app. */
    @Test
    public void disagreeingTwiceLeaves() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Await.until(() -> Start.find("不同意") != null);
        Start.find("不同意").performClick();
        Start.find("不同意并退出").performClick();
        assertTrue(splash.isFinishing());
    }
}
