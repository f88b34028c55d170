/*
 * Drives MainActivity on the local server to the 视频 tab, taps 去提现 and waits for 微信一键登录. It then
 * checks that 手机号登录 starts LoginPhoeActivity. The media info provider is set before the activity
 * is built, so the tab's player sees a one-minute duration for any source.
 */
package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alrafen.news.ui.activity.LoginPhoeActivity;
import com.alrafen.news.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import localserver.LocalServer;

/** The 视频 tab's 去提现 shortcut asks for a WeChat login; its 手机号登录 link opens the phone login. */
@RunWith(RobolectricTestRunner.class)
public class VideoWithdrawShortcutTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void withdrawShortcutOffersWeChatAndPhoneLogin() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> Start.find("视频") != null);
        Start.find("视频").performClick();
        // The shortcut is awaited instead of looked up at once, since find gives null until such a
        // view exists.
        Await.until(() -> Start.find("去提现") != null);
        Start.find("去提现").performClick();
        Await.until(() -> Start.find("微信一键登录") != null);
        assertNotNull(Start.texts().toString(), Start.find("微信一键登录"));
        Start.find("手机号登录").performClick();
        // Reads the next intent started through the application, so the click must start
        // LoginPhoeActivity ahead of any other screen.
        assertEquals(LoginPhoeActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
