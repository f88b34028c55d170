/*
 * Drives the short-video feed against the local server: a HomeViewModel's recommend-video list is
 * fed into a TikTokFragment, and the fragment's load-more callback asks the model for the next
 * page. The test checks five items on the first page, ten items and page 2 after landing on item
 * 3, and a player that reaches the playing state. The three helpers are a wall-clock-bounded wait
 * that runs the main looper and two depth-first searches of a view tree.
 */
package com.alrafen.callshow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alrafen.callshow.ui.tab.home.viewmodel.HomeViewModel;
import com.alrafen.callshow.ui.video.ui.TikTokFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import localserver.LocalServer;
import xyz.doikki.videoplayer.player.VideoView;

/** The short-video feed as RecommendVideoFragment joins it: pages from getRecommendVideos, swipe, next page. */
@RunWith(RobolectricTestRunner.class)
public class TikTokFeedTest {
    @Test
    public void feedListsVideosAndLoadsTheNextPageOnSwipe() throws Exception {
        LocalServer.start();
        // Robolectric's MediaPlayer plays any source as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TikTokFragment feed = TikTokFragment.Companion.newInstance(0, new ArrayList<>(), new ArrayList<>(), true);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feed).commitNow();
        HomeViewModel vm = new HomeViewModel();
        // A one-element array so the lambdas can change it: the first list goes in with refresh
        // true, and once loadMore has run, later lists go in with false.
        boolean[] refresh = {true};
        vm.getRecommendVideoData().observeForever(list -> feed.addVideoData(list, refresh[0]));
        feed.setLoadDataListener(new TikTokFragment.LoadDataListener() {
            @Override public void loadMore() { refresh[0] = false; vm.getRecommendVideos(false); }
            @Override public void tiktokPause() { }
            @Override public void tiktokResume() { }
        });
        vm.getRecommendVideos(true);
        ViewPager2 pager = feed.getMDataBinding().viewPager2;
        List<String> texts = new ArrayList<>();
        settle(() -> { texts.clear(); texts(pager, texts); return texts.contains("春日赏花好去处"); }); // the pages are laid out a frame after the list came
        assertEquals(5, pager.getAdapter().getItemCount());

        pager.setCurrentItem(3, false);
        // Ten items means a second page of five was added to the first, since the refresh flag is
        // false by then.
        settle(() -> pager.getAdapter().getItemCount() == 10);
        assertEquals(3, feed.getMCurPos());
        assertEquals(2, vm.getRecommendVideoPage());
        // This is the first VideoView found depth-first under the pager, in child order.
        VideoView player = player(pager);
        settle(() -> player.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertTrue(!feed.isVideoPaused());
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Each round moves the main looper's clock 100 ms and sleeps 30 ms of real time so work on
        // other threads can answer; the deadline is 60 s of wall clock.
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns the view itself if it is a VideoView, else the first one found depth-first among its
     * children, or null when the tree has none.
     */
    private static VideoView player(View v) {
        if (v instanceof VideoView) return (VideoView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            VideoView p = player(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    /**
     * Appends the text of every TextView in the tree, parents before their children.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }
}
