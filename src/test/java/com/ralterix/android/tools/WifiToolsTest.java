package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.ralterix.android.tools.netlib.R;
import com.ralterix.android.tools.netlib.WifiAnalysisActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

/** Wi-Fi signal analysis (job 22) on Robolectric's shadow WifiManager as the device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WifiToolsTest {

    @Test
    public void signalIsGradedAndMarked() {
        // The fake connection goes on the shadow before the activity exists, so every later read
        // of WifiManager's connection info returns this RSSI and SSID.
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        wm.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-55);
        shadowOf(info).setSSID("HomeWiFi");
        shadowOf(wm).setConnectionInfo(info);
        WifiAnalysisActivity a = Robolectric.buildActivity(WifiAnalysisActivity.class).setup().get();
        a.findViewById(R.id.must_start_tv).performClick();
        // Advances the looper clock by 600 ms so that delayed work posted by the start click runs
        // before the shown values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("-55", ((TextView) a.findViewById(R.id.must_num_tv)).getText().toString());
        // This is the grade the screen must give -55; a change to the grading rules shows up here
        // first.
        assertEquals("一般", ((TextView) a.findViewById(R.id.must_signal_tv)).getText().toString());
        a.findViewById(R.id.must_mark_any).performClick();
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.must_recycler_view);
        // One mark gives one history item; the drawn row is checked separately, because adapter
        // items have no child views until layout runs.
        assertEquals(1, list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle(); // the history row is laid out (with its divider) and drawn
        assertEquals(1, list.getChildCount());
    }

    /** LAN device scan (job 23): this device first, then the hosts answering on its subnet, drawn as rows. */
    @Test
    public void lanScanListsThisDeviceFirst() throws Exception {
        WifiManager wm = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The screen must print this address with the 本机 suffix as its own-device line.
        shadowOf(info).setInetAddress(java.net.InetAddress.getByName("127.0.0.1"));
        shadowOf(wm).setConnectionInfo(info);
        com.ralterix.android.tools.netlib.ScanningInternetLibActivity a =
                Robolectric.buildActivity(com.ralterix.android.tools.netlib.ScanningInternetLibActivity.class).setup().get();
        TextView ssid = a.findViewById(R.id.must_ssid_tv);
        // A hand-written wait like ToolsbServer.waitFor, but polling every 5 ms: up to 60 s of
        // wall clock, idling the looper on each pass so that results posted by the scan reach the
        // TextView.
        long end = System.currentTimeMillis() + 60_000;
        while (!ssid.getText().toString().endsWith("本机") && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // If the wait ran out, this assertion reports the last text seen.
        assertEquals("127.0.0.1 本机", ssid.getText().toString());
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.must_recycler_view);
        org.junit.Assert.assertTrue(list.getAdapter().getItemCount() > 1);
        // Idling again lets RecyclerView lay out the new items; until then getChildCount can be 0
        // even when the adapter is full.
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue("rows drawn: " + list.getChildCount(), list.getChildCount() > 1);
    }
}
