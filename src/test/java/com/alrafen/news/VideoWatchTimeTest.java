package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alrafen.news.bean.TaskCenterData;
import com.alrafen.news.ui.main.MainActivity;
import com.alrafen.news.ui.tab.wallet.adpater.EarnTaskAdapter;
import com.alrafen.news.ui.tab.wallet.ui.MedalActivity;
import com.alrafen.news.util.MmkvUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
        Await.until(() -> DebugLog.getLoginInfo() != null);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Await.until(() -> Start.find("视频") != null);
        Start.find("视频").performClick();
        // the video starts once its list has come and its player is prepared; the tab counts the seconds it plays
        assertTrue(Await.until(Duration.ofSeconds(1), () -> (Integer) MmkvUtil.get(0, "watchTime") >= 62));
        Start.find("任务").performClick();
        RecyclerView tasks = main.findViewById(R.id.rv_task);
        int[] counts = {-1, -1};
        Await.until(Duration.ofMillis(100), () -> {
            if (tasks.getAdapter() != null) for (TaskCenterData.PointDailyTask t : ((EarnTaskAdapter) tasks.getAdapter()).getData()) {
                if (t.getType() == 100) counts[0] = t.getCompleteNumber();
                if (t.getType() == 2) counts[1] = t.getCompleteNumber();
            }
            return counts[0] >= 1 && counts[1] >= 1;
        });
        assertEquals("watched minutes", 1, counts[0]);
        assertEquals("watched videos", 1, counts[1]);
        // the medal hall's first challenge (今日看5个视频) counts the watched video
        RecyclerView today = Robolectric.buildActivity(MedalActivity.class).setup().get().findViewById(R.id.rv_today_challenge);
        Await.until(() -> today.getAdapter().getItemCount() > 0);
        today.measure(0, 0);
        today.layout(0, 0, 1000, 2000);
        assertEquals("1/5", ((TextView) today.getChildAt(0).findViewById(R.id.tv_progress)).getText().toString());
    }

    /** On a new day the watched videos count from 0 again, and each one watched to its end counts: two videos, 2. */
    @Test
    public void onANewDayEachWatchedVideoCounts() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5_000, 0));
        Await.until(() -> DebugLog.getLoginInfo() != null);
        MmkvUtil.put(System.currentTimeMillis() - 86_400_000L, "last_init_watch_video_data_time");
        MmkvUtil.put(4, "today_watch_short_video_num");
        Robolectric.buildActivity(MainActivity.class).setup();
        Await.until(() -> Start.find("视频") != null);
        Start.find("视频").performClick();
        assertTrue(Await.until(Duration.ofMillis(500), () -> (Integer) MmkvUtil.get(0, "today_watch_short_video_num") == 1));
        ((ViewPager2) Start.find("@id/vp2")).setCurrentItem(1);
        Await.until(Duration.ofMillis(500), () -> (Integer) MmkvUtil.get(0, "today_watch_short_video_num") == 2);
        assertEquals(2, MmkvUtil.get(0, "today_watch_short_video_num"));
    }
}
