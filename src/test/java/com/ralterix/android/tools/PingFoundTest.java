/*
 * Robolectric tests, run under a plain Application, for the ping screens and the speed rankings on
 * the discover page. The ping tests type an address into both ping layouts and check the state
 * text after start is clicked. On the second layout the chart adapter is polled until replies
 * arrive, then the screen is restarted. The ranking tests host FoundFragment in a bare
 * FragmentActivity, click an entry and build the started activity from its Intent. Some lists are
 * measured and laid out by hand, because RecyclerView creates rows only during a layout pass.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralterix.android.tools.netlib.PingLibActivity;
import com.ralterix.android.tools.netlib.R;
import com.ralterix.android.tools.netlib.found.FoundUserSpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Ping test (job 20) and the speed rankings of the discover page (job 27). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PingFoundTest {

    /** The typed address is pinged without the keyboard's Done, on both layouts; 重新测试 starts over. */
    @Test
    public void pingsTheTypedAddress() throws Exception {
        // The controller is kept so this layout can be destroyed before the second one is tested.
        org.robolectric.android.controller.ActivityController<com.ralterix.android.tools.netlib.PingRoundnessLibActivity> rc = Robolectric.buildActivity(com.ralterix.android.tools.netlib.PingRoundnessLibActivity.class).setup();
        com.ralterix.android.tools.netlib.PingRoundnessLibActivity round = rc.get();
        ((EditText) round.findViewById(R.id.must_edit_ping_url_et)).setText("localhost");
        round.findViewById(R.id.must_but_start_ping_tv).performClick();
        // Asserted straight after the click, so the state text changes synchronously before any
        // reply comes back.
        assertEquals("正在ping localhost", ((TextView) round.findViewById(R.id.must_ping_state_tv)).getText().toString());
        // Destroyed before the other layout is built, so the two ping screens are not live at the
        // same time.
        rc.destroy();
        org.robolectric.android.controller.ActivityController<PingLibActivity> ac = Robolectric.buildActivity(PingLibActivity.class).setup();
        PingLibActivity a = ac.get();
        EditText et = a.findViewById(R.id.must_edit_ping_url_et);
        et.setText("127.0.0.1");
        a.findViewById(R.id.must_but_start_ping_tv).performClick();
        assertEquals("正在ping 127.0.0.1", ((TextView) a.findViewById(R.id.must_ping_state_tv)).getText().toString());
        RecyclerView chart = a.findViewById(R.id.must_ping_chart_rv);
        long end = System.currentTimeMillis() + 20_000;
        // Idles without moving the fake clock and sleeps 20 ms so ping replies can arrive. It
        // stops after 20 s or once the chart holds two points.
        while (chart.getAdapter().getItemCount() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(chart.getAdapter().getItemCount() >= 2);
        // With replies from the loopback address, the delay text must report a 0.0% packet-loss
        // figure.
        assertTrue(((TextView) a.findViewById(R.id.must_network_delay_tv)).getText().toString().contains("丢包率 0.0%"));
        // Restarting resets the screen at once: the state text shows the address again and the
        // chart is empty before any new reply arrives.
        a.findViewById(R.id.must_put_ping_any).performClick();
        assertEquals("正在ping 127.0.0.1", ((TextView) a.findViewById(R.id.must_ping_state_tv)).getText().toString());
        assertEquals(0, chart.getAdapter().getItemCount());
        ac.destroy();
    }

    /**
     * Opens the user ranking from the discover page, which has seven rows, then picks the bottom
     * option in the download/upload popup and checks the heading and the first row's value.
     */
    @Test
    public void userRankingSwitchesToUploads() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralterix.android.tools.netlib.found.FoundFragment()).commitNow();
        host.findViewById(R.id.must_user_sp_any).performClick();
        FoundUserSpActivity a = Robolectric.buildActivity(FoundUserSpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.must_rcv);
        assertEquals(7, list.getAdapter().getItemCount());
        a.findViewById(R.id.must_dl_up_tv).performClick();
        // getLatestPopupWindow on the shadow application returns the last popup shown, which is
        // the one the heading click opened.
        shadowOf(a.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.must_btm_tv).performClick();
        assertEquals("上传榜", ((TextView) a.findViewById(R.id.must_dl_up_tv)).getText().toString());
        // Runs the list update posted by the switch before the rows are laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // These raw ints used as MeasureSpecs carry zero mode bits, which is UNSPECIFIED. The
        // layout call then sets the list's bounds, and this pass creates the rows that getChildAt
        // reads.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        TextView value = list.getChildAt(0).findViewById(R.id.must_tv2);
        assertEquals("1197.62", value.getText().toString());
    }
    /** Scrolling the user ranking down: the rows that showed the top-three badges show ranks 4 to 7 with their numbers. */
    @Test
    public void scrolledRanksShowTheirNumbers() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralterix.android.tools.netlib.found.FoundFragment()).commitNow();
        host.findViewById(R.id.must_user_sp_any).performClick();
        FoundUserSpActivity a = Robolectric.buildActivity(FoundUserSpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.must_rcv);
        list.measure(1080, 150); // a screen that holds about three rows
        list.layout(0, 0, 1080, 150);
        // LinearLayoutManager's scroll stops at the end of the content, so this large offset
        // leaves the last rank at the bottom of the list.
        list.scrollBy(0, 10_000);
        // The last visible row must be rank 7, which confirms the scroll reached the end of the
        // seven rows.
        assertEquals("7", ((TextView) list.getChildAt(list.getChildCount() - 1).findViewById(R.id.must_tv1)).getText().toString());
        // The visible rows include rows reused from the top-three positions, so each row with a
        // rank above 3 must have text whose colour alpha is not zero.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView rank = list.getChildAt(i).findViewById(R.id.must_tv1);
            if (Integer.parseInt(rank.getText().toString()) > 3) {
                assertTrue(rank.getText() + " is hidden", android.graphics.Color.alpha(rank.getCurrentTextColor()) != 0);
            }
        }
    }
    /** The discover page's province, router and router-share rankings open with their lists. */
    @Test
    public void rankingsOpenFromDiscover() throws Exception {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralterix.android.tools.netlib.found.FoundFragment()).commitNow();
        // Each pair holds an entry's view id and the number of rows its ranking screen should
        // list.
        int[][] entries = {{R.id.must_city_sp_any, 8}, {R.id.must_router_ranking_any, 10}, {R.id.must_router_time_any, 6}};
        for (int[] e : entries) {
            host.findViewById(e[0]).performClick();
            // getNextStartedActivity removes the Intent it returns, so each pass reads the one its
            // own click started.
            android.content.Intent i = shadowOf(host).getNextStartedActivity();
            // Loads the class named in the Intent's component, so buildActivity creates whichever
            // activity the entry starts.
            Class<? extends android.app.Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Activity.class);
            assertEquals(e[1], ((RecyclerView) Robolectric.buildActivity(c, i).setup().get().findViewById(R.id.must_rcv)).getAdapter().getItemCount());
        }
    }
}
