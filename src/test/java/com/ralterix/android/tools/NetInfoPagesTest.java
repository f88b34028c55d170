/*
 * Checks device and network info pages under Robolectric with a plain Application. Most tests
 * build an activity directly or host a fragment in a bare FragmentActivity, then tap a view. They
 * take the started intent with getNextStartedActivity and build the target activity from it to
 * check titles, visibility and finishing. Platform state the pages read is faked through shadows
 * before a screen is built: the network-stats service, the usage-stats app op, storage stats, a
 * battery broadcast and memory info. The network class test also starts ToolsbServer and fetches
 * the page the web view was told to load over HTTP.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.calendar.TrafficCalendarFragment;
import com.ralterix.android.tools.calendar.TrafficClassroomActivity;
import com.ralterix.android.tools.device.DeviceDetailsActivity;
import com.ralterix.android.tools.device.DeviceInfoFragment;
import com.ralterix.android.tools.netlib.ClassFragment;
import com.ralterix.android.tools.netlib.DevicesSafeActivity;
import com.ralterix.android.tools.netlib.WiFiSafeActivity;
import com.ralterix.android.tools.netlib.InternetSpeedKnowledgeActivity;
import com.ralterix.android.tools.netlib.TestSpeedLibActivity;
import com.ralterix.android.tools.webutil.WebViewLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import androidx.fragment.app.FragmentActivity;

/** Device and network tools: info pages (jobs 18, 24). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetInfoPagesTest {

    /** Job 24: the speed-knowledge page titles itself and the back button closes it. */
    @Test
    public void speedKnowledgePage() {
        InternetSpeedKnowledgeActivity a = Robolectric.buildActivity(InternetSpeedKnowledgeActivity.class).setup().get();
        // The title is read from the base module's tv_title, the shared toolbar id also checked
        // for device details and the network class.
        assertEquals("网速知识", ((TextView) a.findViewById(com.ralterix.android.tools.base.R.id.tv_title)).getText().toString());
        a.findViewById(com.ralterix.android.tools.base.R.id.iv_back).performClick();
        // isFinishing turns true once the back tap has called finish on the activity.
        assertEquals(true, a.isFinishing());
    }

    /** Job 18: the data-usage calendar's 流量换算 opens the classroom at that section. */
    @Test
    public void trafficClassroomShowsConversion() {
        // The fake network-stats manager is installed before the fragment is added, as in the next
        // test, so the fragment finds a manager when it asks the host context for that service.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(host.getBaseContext())).setSystemService(
                android.content.Context.NETWORK_STATS_SERVICE, org.robolectric.shadow.api.Shadow.newInstanceOf(android.app.usage.NetworkStatsManager.class));
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrafficCalendarFragment()).commitNow();
        host.findViewById(com.ralterix.android.tools.calendar.R.id.must_traffic_classroom_understand_2_any).performClick();
        // The intent from the tap is what carries the chosen section into
        // TrafficClassroomActivity.
        Intent i = shadowOf(host).getNextStartedActivity();
        TrafficClassroomActivity a = Robolectric.buildActivity(TrafficClassroomActivity.class, i).setup().get();
        assertEquals("流量换算", ((TextView) a.findViewById(com.ralterix.android.tools.calendar.R.id.must_title_tv)).getText().toString());
        // Opening at the conversion section shows that block and hides the problem block.
        assertEquals(View.VISIBLE, a.findViewById(com.ralterix.android.tools.calendar.R.id.must_conversion_any).getVisibility());
        assertEquals(View.GONE, a.findViewById(com.ralterix.android.tools.calendar.R.id.must_problem_any).getVisibility());
    }

    /** Job 18: the data-usage calendar shows today's usage; a tapped day shows that day's (and asks for usage access). */
    @Test
    public void trafficCalendarShowsPickedDay() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Phone-state permission is granted while the usage-stats op is set to MODE_IGNORED. That
        // makes the page treat usage access as missing and raise the dialog confirmed at the end.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_IGNORED);
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The JVM host has no network-stats service: a manager with no service behind it (its queries fail: 0 MB).
        ((org.robolectric.shadows.ShadowContextImpl) org.robolectric.shadow.api.Shadow.extract(host.getBaseContext())).setSystemService(
                android.content.Context.NETWORK_STATS_SERVICE, org.robolectric.shadow.api.Shadow.newInstanceOf(android.app.usage.NetworkStatsManager.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TrafficCalendarFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        // A fixed 1080×2400 measure and layout gives the month view a real size; unlaid views are
        // 0×0, and the cell width and height computed below would then be 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        TextView time = host.findViewById(com.ralterix.android.tools.calendar.R.id.must_traffic_record_phone_time_tv);
        java.util.Calendar c = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1, giving labels such as "3月7日".
        assertEquals((c.get(java.util.Calendar.MONTH) + 1) + "月" + c.get(java.util.Calendar.DAY_OF_MONTH) + "日", time.getText().toString());
        // Only the MB suffix is checked, since the amount depends on the failing stats queries.
        assertEquals(true, ((TextView) host.findViewById(com.ralterix.android.tools.calendar.R.id.must_traffic_record_phone_today_tv)).getText().toString().endsWith("MB"));
        // Day 1 is tapped, or day 2 when today is the 1st, so the tapped day always differs from
        // today and the label has to change.
        int day = c.get(java.util.Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        // Moving c to the 1st yields the weekday the month starts on; c stays in the same month
        // for the labels read after it.
        c.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday, so cells count from a Sunday-first grid. A month
        // starting on Wednesday (4) puts day 1 in cell 3 and day 2 in cell 4.
        int cell = c.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1;
        View month = ((android.view.ViewGroup) host.findViewById(com.ralterix.android.tools.calendar.R.id.must_calendar_view)).getChildAt(0);
        // Columns are a seventh of the width; rows divide the height by the month's week count
        // from getActualMaximum(WEEK_OF_MONTH), e.g. 5 or 6.
        float w = month.getWidth() / 7f, h = month.getHeight() / (c.getActualMaximum(java.util.Calendar.WEEK_OF_MONTH) * 1f);
        // The ACTION_UP lands at the centre of the cell: column cell % 7 and row cell / 7, each
        // plus 0.5. For cell 4 in a 1080-wide view, x = 4.5 × 154.3 ≈ 694.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * w, (cell / 7 + 0.5f) * h, 0));
        assertEquals((c.get(java.util.Calendar.MONTH) + 1) + "月" + day + "日", time.getText().toString());
        // The latest dialog is the usage-access prompt; its confirm must start the system usage
        // access settings screen.
        android.app.Dialog usage = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        usage.findViewById(com.ralterix.android.tools.calendar.R.id.must_confirm_any).performClick();
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(host).getNextStartedActivity().getAction());
    }

    /** Job 17: device details (as DeviceUtils.openDeviceDetails opens it) show the ABI, the build and the battery; the info card too. */
    @Test
    public void deviceDetails() {
        // Stats are 2^20 blocks with 2^18 free and 2^18 available; 2^18 / 2^20 is the 25% expected
        // for storage below.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 1 << 20, 1 << 18, 1 << 18); // 4 KB blocks: 4 GB, a quarter free
        // A sticky broadcast stays with the system after sending, so a page registering for
        // ACTION_BATTERY_CHANGED later still gets level 80, voltage 4123 and the charging status.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("voltage", 4123).putExtra("status", android.os.BatteryManager.BATTERY_STATUS_CHARGING));
        android.app.ActivityManager.MemoryInfo mem = new android.app.ActivityManager.MemoryInfo();
        mem.totalMem = 8L << 30;
        // 3 GiB available of 8 GiB is 37.5%, shown on the page as 38%.
        mem.availMem = 3L << 30;
        org.robolectric.Shadows.shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setMemoryInfo(mem);
        // The title extra is what the page shows in its toolbar, checked two lines down.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), DeviceDetailsActivity.class).putExtra("title", "设备详情").putExtra("darkID", false);
        DeviceDetailsActivity a = Robolectric.buildActivity(DeviceDetailsActivity.class, i).setup().get();
        assertEquals("设备详情", ((TextView) a.findViewById(com.ralterix.android.tools.base.R.id.tv_title)).getText().toString());
        assertEquals("arm64-v8a", text(a, com.ralterix.android.tools.device.R.id.must_dd_baseInfo_cpu_tv));
        // The model comes from Build.MODEL of the test environment, so no fixed string is
        // expected.
        assertEquals(android.os.Build.MODEL, text(a, com.ralterix.android.tools.device.R.id.must_dd_baseInfo_type_tv));
        assertEquals("25%", text(a, com.ralterix.android.tools.device.R.id.must_dd_sd_lave_tv));
        assertEquals("38%", text(a, com.ralterix.android.tools.device.R.id.must_dd_ram_lave_tv));
        assertEquals("80%", text(a, com.ralterix.android.tools.device.R.id.must_dd_battery_lave_tv));
        assertEquals("充电状态", text(a, com.ralterix.android.tools.device.R.id.must_dd_battery4_any));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DeviceInfoFragment()).commitNow();
        // The info card fragment is hosted separately and must show the same ABI as the details
        // page.
        assertEquals("arm64-v8a", text(host, com.ralterix.android.tools.device.R.id.must_start_tv));
    }

    /** Jobs 27, 28: the network class: a question opens its topic in the in-app web page (served), a tool row its ping (round chart) or speed test. */
    @Test
    public void networkClassOpensTopicPage() throws Exception {
        // The server is started before the class page so that the URL the web view receives can be
        // fetched below.
        ToolsbServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ClassFragment()).commitNow();
        assertEquals("网速课堂", text(host, com.ralterix.android.tools.base.R.id.tv_title));
        host.findViewById(com.ralterix.android.tools.netlib.R.id.question_must_4).performClick();
        Intent web = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        WebViewLibActivity page = Robolectric.buildActivity(WebViewLibActivity.class, web).setup().get();
        android.webkit.WebView view = page.findViewById(com.ralterix.android.tools.webutil.R.id.fixedWebView);
        // Robolectric's WebView shadow only records the URL it was asked to load. The test opens
        // that URL itself and checks the served page for the heading.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(org.robolectric.Shadows.shadowOf(view).getLastLoadedUrl()).openConnection();
        assertEquals(200, c.getResponseCode());
        // The body is decoded as UTF-8 so the Chinese heading compares correctly.
        assertEquals(true, new String(c.getInputStream().readAllBytes(), "UTF-8").contains("<h2>WiFi连不上</h2>"));
        host.findViewById(com.ralterix.android.tools.netlib.R.id.tool_must_1).performClick();
        Intent round = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        // The component is checked before building the activity, so a wrong target fails with a
        // clear message.
        assertEquals(com.ralterix.android.tools.netlib.PingRoundnessLibActivity.class.getName(), round.getComponent().getClassName());
        android.app.Activity ping = Robolectric.buildActivity(com.ralterix.android.tools.netlib.PingRoundnessLibActivity.class, round).setup().get();
        assertEquals("www.baidu.com", text(ping, com.ralterix.android.tools.netlib.R.id.must_ping_url_tv));
        host.findViewById(com.ralterix.android.tools.netlib.R.id.tool_must_3).performClick();
        // For the speed test only the target class of the started intent is checked; that activity
        // is not built.
        assertEquals(TestSpeedLibActivity.class.getName(), org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 23: the safety hub's info pages, opened as NetworkSafeFragment opens them; back closes each. */
    @Test
    public void safetyInfoPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Kotlin companion's start launches from the given host, so the started intent is
        // queued on that host's shadow for the helper to take.
        WiFiSafeActivity.Companion.start(host);
        openedAndClosesOnBack(host, WiFiSafeActivity.class);
        DevicesSafeActivity.Companion.start(host);
        openedAndClosesOnBack(host, DevicesSafeActivity.class);
    }

    /**
     * Takes the next started intent from the host, checks that it targets c, builds that activity,
     * taps back and requires it to be finishing. It must be called after each start so the queued
     * intents pair up with their classes.
     */
    private static void openedAndClosesOnBack(android.app.Activity host, Class<? extends android.app.Activity> c) {
        Intent i = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
        a.findViewById(com.ralterix.android.tools.netlib.R.id.iv_back).performClick();
        assertEquals(true, a.isFinishing());
    }

    /**
     * Casts the view to TextView and reads its text, so each id passed in must be a TextView in
     * the activity's layout.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
