/*
 * Checks that a screen sent to the background and brought back after longer than
 * AdCore.backGroundNumTimes seconds starts FrontActivity.
 */
package com.alrafen.news.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;

import com.alrafen.news.teenage.TeenageActivity;
import com.ralterix.android.ad.core.AdCore;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Back from the background after AdCore.backGroundNumTimes seconds, the screen opens the hot-launch splash. */
@RunWith(RobolectricTestRunner.class)
public class HotLaunchSplashTest {
    @Test
    public void returnFromBackgroundOpensFrontActivity() {
        AdLocalCache.setPrivacyAgree(true);
        ActivityController<TeenageActivity> screen = Robolectric.buildActivity(TeenageActivity.class).setup();
        // Pause then stop puts the screen in the background state.
        screen.pause().stop();
        // This advances the main looper's clock one second past the limit. For example, a limit of
        // 5 idles 6 seconds, so no real time passes.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(AdCore.backGroundNumTimes + 1));
        screen.restart().resume();
        Intent next = Shadows.shadowOf(screen.get()).getNextStartedActivity();
        // If no activity was started, next is null and the test fails here.
        assertEquals(FrontActivity.class.getName(), next.getComponent().getClassName());
    }
}
