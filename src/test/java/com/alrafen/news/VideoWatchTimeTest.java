package com.alrafen.news;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrafen.news.bean.TaskCenterData;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter;
import com.alrafen.news.ui.tab.wallet.ui.MedalActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import localserver.LocalServer;
import unnamed.DebugLog;

/** A minute of playing on the 视频 tab (one one-minute video to its end) counts in the 任务 tab's watch-minutes and watch-videos tasks and in the medal hall's watched-videos count. */
@RunWith(RobolectricTestRunner.class)
public class VideoWatchTimeTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void aWatchedMinuteAdvancesTheWatchTasks() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        for (int i = 0; i < 50 && DebugLog.getLoginInfo() == null; i++) Start.settle();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Start.settle();
        Start.find("视频").performClick();
        for (int i = 0; i < 30 && !Start.texts().contains("春日赏花好去处"); i++) Start.settle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Start.find("任务").performClick();
        RecyclerView tasks = main.findViewById(R.id.rv_task);
        int minutes = -1, videos = -1;
        for (int i = 0; i < 30 && (minutes < 1 || videos < 1); i++) {
            Start.settle();
            if (tasks.getAdapter() != null) for (TaskCenterData.PointDailyTask t : ((EarnTaskAdapter) tasks.getAdapter()).getData()) {
                if (t.getType() == 100) minutes = t.getCompleteNumber();
                if (t.getType() == 2) videos = t.getCompleteNumber();
            }
        }
        assertEquals("watched minutes", 1, minutes);
        assertEquals("watched videos", 1, videos);
        // the medal hall's first challenge (今日看5个视频) counts the watched video
        RecyclerView today = Robolectric.buildActivity(MedalActivity.class).setup().get().findViewById(R.id.rv_today_challenge);
        for (int i = 0; i < 30 && today.getAdapter().getItemCount() == 0; i++) Start.settle();
        today.measure(0, 0);
        today.layout(0, 0, 1000, 2000);
        assertEquals("1/5", ((TextView) today.getChildAt(0).findViewById(R.id.tv_progress)).getText().toString());
    }
}
