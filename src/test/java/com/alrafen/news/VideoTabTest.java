package com.alrafen.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.homepage.ShortVideoFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import localserver.LocalServer;

/** The 视频 tab: the recommended short videos from the short-video host are listed; a tap pauses the playing one. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    /** Before App.onCreate, which already talks to the server (tourist account, ad settings). */
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void videoTabListsTheRecommendedVideos() throws Exception {
        // Robolectric's MediaPlayer plays any source as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Await.until(() -> Start.find("视频") != null);
        assertNotNull("视频 tab", Start.find("视频"));
        Start.find("视频").performClick();
        Await.until(() -> Start.texts().contains("春日赏花好去处"));
        assertTrue(Start.texts().toString(), Start.texts().contains("春日赏花好去处"));
        // a tap on the playing video pauses it: the play button shows
        Await.until(() -> Start.find("@id/tiktok_View") != null && Start.find("@id/tiktok_View").findViewById(R.id.iv_thumbnail).getVisibility() == android.view.View.GONE); // started
        Start.find("@id/tiktok_View").performClick();
        Await.until(() -> Start.find("@id/iv_play") != null);
        assertNotNull("play button", Start.find("@id/iv_play"));
    }

    /** Recreated (a rotation, or the process back from the background), the 视频 tab's page comes back and lists videos. */
    @Test
    public void videoTabComesBackAfterRecreation() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent tab = new Intent(RuntimeEnvironment.getApplication(), Start.Host.class).putExtra("fragment", ShortVideoFragment.class.getName());
        ActivityController<Start.Host> c = Robolectric.buildActivity(Start.Host.class, tab).setup();
        Await.until(() -> Start.texts().contains("春日赏花好去处"));
        c.recreate();
        Await.until(() -> Start.find("@id/tiktok_View") != null);
        assertNotNull(Start.texts().toString(), Start.find("@id/tiktok_View"));
    }
}
