package com.alrafen.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alrafen.news.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import localserver.LocalServer;

/** The 视频 tab: the recommended short videos from the short-video host are listed; a tap pauses the playing one. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {
    @Test
    public void videoTabListsTheRecommendedVideos() throws Exception {
        LocalServer.start();
        // Robolectric's MediaPlayer plays any source as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        Start.settle();
        assertNotNull("视频 tab", Start.find("视频"));
        Start.find("视频").performClick();
        for (int i = 0; i < 30 && !Start.texts().contains("春日赏花好去处"); i++) Start.settle();
        assertTrue(Start.texts().toString(), Start.texts().contains("春日赏花好去处"));
        // a tap on the playing video pauses it: the play button shows
        Start.find("@id/tiktok_View").performClick();
        Start.settle();
        assertNotNull("play button", Start.find("@id/iv_play"));
    }
}
