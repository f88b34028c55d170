/*
 * Robolectric tests that drive the network-speed and troubleshooting screens by clicking their
 * views and then polling until background results reach the UI. Tests that take measurements start
 * LocalServer before any screen is built. Fragments are hosted in a bare FragmentActivity, and
 * each screen they open is built from the Intent that the click started, so that screen receives
 * the fragment's extras. Polling advances the paused main looper's clock and also sleeps, which
 * gives worker threads real time. SpeedTestController is a shared singleton, so its state is reset
 * before it is used.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralterix.android.tools.netlib.NetWorkLibActivity;
import com.ralterix.android.tools.netlib.NetworkSafeFragment;
import com.ralterix.android.tools.netlib.RemoveObstaclesActivity;
import com.ralterix.android.tools.netlib.RemoveObstaclesFragment;
import com.ralterix.android.tools.netlib.ScanningInternetLibActivity;
import com.ralterix.android.tools.netlib.SpeedTestController;
import com.ralterix.android.tools.netlib.R;
import com.ralterix.android.tools.netlib.TestSpeedEnum;
import com.ralterix.android.tools.netlib.TestSpeedLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import com.alrafen.news.Await;

import localserver.LocalServer;

/** Internet speed test (job 19) against the local server, under the app's own App. */
@RunWith(RobolectricTestRunner.class)
public class NetSpeedTest {

    /** 开始测速: delay, download and upload speeds are measured and shown, then 测速完成. */
    @Test
    public void speedTestShowsDelayDownloadUpload() throws InterruptedException {
        LocalServer.start();
        // The controller is a single instance shared across tests, so a result left by an earlier
        // run could appear on screen instead of the fresh measurement this test waits for.
        SpeedTestController.getInstance().result = null;
        SpeedTestController.getInstance().running = false; // a test started by an earlier one (its 2 s wait ran out there) holds it
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        Activity a = Robolectric.buildActivity(NetWorkLibActivity.class).setup().get();
        TextView name = a.findViewById(R.id.must_test_name_tv);
        a.findViewById(R.id.must_start_any).performClick();
        // The deadline is wall-clock time, and the loop also ends when it passes, so a run that
        // never finishes fails at the assertion below rather than hanging.
        long end = System.currentTimeMillis() + 60_000;
        while (!"测速完成".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward 100 ms on each pass and runs
            // whatever became due, such as posted UI updates. The sleep gives background work real
            // time, because the fake clock does not advance other threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Reached with any other title only when the 60 s ran out, so the failure shows the last
        // title the screen displayed.
        assertEquals("测速完成", name.getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.must_network_delay_tv)).getText().toString().endsWith("ms"));
        // The measured values change from run to run, so only the unit is checked: ".*B/s" accepts
        // any text that ends in B/s, whatever comes before it.
        assertTrue(((TextView) a.findViewById(R.id.must_download_speed_tv)).getText().toString().matches(".*B/s"));
        assertTrue(((TextView) a.findViewById(R.id.must_upload_speed_tv)).getText().toString().matches(".*B/s"));
    }

    /** A kind of site (购物测速) lists its sites under its title; 一键测速 times each (its host's setting points it at the local server). */
    @Test
    public void siteKindListsItsSites() {
        LocalServer.start();
        // The "type" extra picks which kind of site the activity lists, and the SHOPPING value
        // gives the title asserted below.
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(), TestSpeedLibActivity.class)
                .putExtra("type", TestSpeedEnum.SHOPPING);
        TestSpeedLibActivity a = Robolectric.buildActivity(TestSpeedLibActivity.class, i).setup().get();
        assertEquals("购物测速", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // Checks the first row by name, which pins down the order the list is built in as well as
        // its contents.
        assertEquals("淘宝", a.getSpeedItems().get(0).name);
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.must_recycler_view);
        assertEquals(4, list.getAdapter().getItemCount());
        a.findViewById(R.id.must_start_any).performClick();
        // Passes only if every item's speed text ends in ms, that is, every site in the list
        // received a timing.
        assertTrue(Await.until(Duration.ofMillis(100), () -> a.getSpeedItems().stream().allMatch(item -> item.speed.endsWith("ms"))));
    }

    /**
     * Polls done, moving the main looper forward 100 ms on each pass and sleeping 5 ms so worker
     * threads can progress. It gives up after 30 s of wall time and returns without failing, so
     * the caller's next assertion reports the timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** 排障 grid: 上不了网 opens the check; without Wi-Fi it shows 未连接 and the config's advice. */
    @Test
    public void troubleshootingWithoutWifi() throws InterruptedException {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be searched in the host
        // right after this line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RemoveObstaclesFragment()).commitNow();
        // Runs the work the fragment posted during creation, so the grid's children exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView grid = host.findViewById(R.id.must_main_rv);
        // getChildAt counts laid-out child views, so index 1 is the second grid entry here because
        // the grid is laid out from its first position.
        assertEquals("上不了网", ((TextView) grid.getChildAt(1).findViewById(R.id.must_title_tv)).getText().toString());
        grid.getChildAt(1).performClick();
        // A one-element array lets the lambda store the Intent it finds, because a local variable
        // captured by a lambda must be effectively final.
        Intent[] next = new Intent[1];
        // The click's Intent is polled rather than read once, because the activity may be started
        // by work the click posts.
        waitFor(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        Activity a = Robolectric.buildActivity(RemoveObstaclesActivity.class, next[0]).setup().get();
        assertEquals("上不了网怎么办？", ((TextView) a.findViewById(R.id.must_msg_question_tv)).getText().toString());
        // Moves the fake clock 3 s ahead, so the check's delayed steps run and post their results
        // before the result fields are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("未连接", ((TextView) a.findViewById(R.id.must_item1_result_tv)).getText().toString());
        assertEquals("1.WiFi网络未连接。", ((TextView) a.findViewById(R.id.must_result_tv)).getText().toString());
    }

    /** 排障 grid: 异常诊断, 视频测速 and 蹭网检测 open in the layouts the grid hands them, with their content. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h780dp") // a phone's screen: both grids in view
    public void troubleshootingGridOpensItsTools() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RemoveObstaclesFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The main grid and the secondary grid are both read from the same host.
        androidx.recyclerview.widget.RecyclerView main = host.findViewById(R.id.must_main_rv), more = host.findViewById(R.id.must_secondary_rv);
        Intent[] next = new Intent[1];
        main.getChildAt(0).performClick();
        assertTrue(Await.until(Duration.ofMillis(100), () -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        // The controller is kept, not just the activity, so the screen can be taken through pause,
        // stop and destroy once its check is done.
        org.robolectric.android.controller.ActivityController<NetWorkLibActivity> net = Robolectric.buildActivity(NetWorkLibActivity.class, next[0]).setup();
        net.get().findViewById(R.id.must_start_any).performClick();
        // Read straight after the click with no idling, so the title changes to the first step's
        // name synchronously.
        assertEquals("检测网络延时", ((TextView) net.get().findViewById(R.id.must_test_name_tv)).getText().toString());
        // Ends this activity's lifecycle before the next tool is opened from the same host.
        net.pause().stop().destroy();
        // The second entry of the secondary grid opens the video site list; its fourth entry,
        // clicked below, opens the device scan.
        more.getChildAt(1).performClick();
        assertTrue(Await.until(Duration.ofMillis(100), () -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        Activity speed = Robolectric.buildActivity(TestSpeedLibActivity.class, next[0]).setup().get();
        assertEquals("视频测速", ((TextView) speed.findViewById(R.id.tv_title)).getText().toString());
        androidx.recyclerview.widget.RecyclerView sites = speed.findViewById(R.id.must_recycler_view);
        assertEquals("腾讯视频", ((TextView) sites.getChildAt(0).findViewById(R.id.must_name_tv)).getText().toString());
        more.getChildAt(3).performClick();
        assertTrue(Await.until(Duration.ofMillis(100), () -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        Activity scan = Robolectric.buildActivity(ScanningInternetLibActivity.class, next[0]).setup().get();
        androidx.recyclerview.widget.RecyclerView devices = scan.findViewById(R.id.must_recycler_view);
        // The device list fills asynchronously, so the test waits until at least one row has been
        // laid out before reading it.
        assertTrue(Await.until(Duration.ofMillis(100), () -> devices.getChildCount() > 0));
        assertEquals("通用设备", ((TextView) devices.getChildAt(0).findViewById(R.id.must_type_tv)).getText().toString());
    }

    /** 安全 hub's 看视频卡: on Wi-Fi the check times the video sites; a rating opens its explanation. */
    @Test
    public void safetyHubVideoCheckRatesSites() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Makes the active network a connected TYPE_WIFI network, which the check reports as
        // connected.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        // Gives the faked Wi-Fi connection a loopback address; it is installed in WifiManager
        // before any screen reads it.
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"));
        shadowOf((android.net.wifi.WifiManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WIFI_SERVICE)).setConnectionInfo(info);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NetworkSafeFragment()).commitNow();
        host.findViewById(R.id.ll_error_video_must).performClick();
        // The started Intent is read without waiting, so the card starts the activity
        // synchronously when clicked.
        Activity a = Robolectric.buildActivity(RemoveObstaclesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView table = a.findViewById(R.id.must_recycler_view);
        // The timings arrive in the background, so the table is read only once it is visible and
        // has laid-out rows.
        waitFor(() -> table.getVisibility() == android.view.View.VISIBLE && table.getChildCount() > 0);
        assertEquals("已连接", ((TextView) a.findViewById(R.id.must_item1_result_tv)).getText().toString());
        assertEquals(4, table.getAdapter().getItemCount()); // the four video sites, in the order their timings came back
        table.getChildAt(0).findViewById(R.id.tv_speed_desc_stv).performClick();
        // getLatestDialog returns the most recently shown dialog, which is the one the rating
        // click just opened.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("极差", ((TextView) d.findViewById(R.id.must_dialog_title_tv)).getText().toString());
    }
}
