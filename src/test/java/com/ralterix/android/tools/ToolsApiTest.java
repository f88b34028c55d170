package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.android.tools.conversion.R;
import com.ralterix.android.tools.conversion.TranslateLibActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * Tools that ask the tools API (the local server), under the app's own App, on a 1080 x 1920 px screen: the size the
 * screens are read at (laid out by hand at it in a 320 px window, a pager changed width between frames and scrolled past a tapped tab).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1080dp-h1920dp")
public class ToolsApiTest {

    /** Runs the main looper until the view shows text (at most 60 s). */
    private static void waitForText(TextView view) {
        long end = System.currentTimeMillis() + 60_000;
        while (view.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Job 6: text converted to traditional characters, to 火星文 and back to simplified by the tools API; empty input is refused. */
    @Test
    public void simplifiedToTraditional() throws InterruptedException {
        LocalServer.start();
        Activity a = Robolectric.buildActivity(TranslateLibActivity.class).setup().get();
        TextView result = a.findViewById(R.id.must_result_tv);
        EditText input = a.findViewById(R.id.must_input_et);
        a.findViewById(R.id.must_traditional_any).performClick();
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());
        input.setText("我爱学习汉语");
        Thread.sleep(2100);
        a.findViewById(R.id.must_traditional_any).performClick();
        waitForText(result);
        assertEquals("我愛學習漢語", result.getText().toString());
        a.findViewById(R.id.must_leetspeak_any).performClick();
        assertEquals("莪嬡學習漢語", waitForChange(result, "我愛學習漢語"));
        input.setText("莪愛電腦軟體");
        a.findViewById(R.id.must_simplified_any).performClick();
        assertEquals("我爱电脑软体", waitForChange(result, "莪嬡學習漢語"));
    }

    /** Runs the main looper until the view's text is no longer [was] (at most 60 s); its text. */
    private static String waitForChange(TextView view, String was) {
        long end = System.currentTimeMillis() + 60_000;
        while (view.getText().toString().equals(was) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return view.getText().toString();
    }

    /** Job 9: the upcoming-festivals widget lists the tools API's festivals, nearest first, the lunar ones among them. */
    @Test
    public void upcomingFestivals() {
        LocalServer.start();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.ralterix.android.tools.calendar.FestivalFragment()).commitNow();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(com.ralterix.android.tools.calendar.R.id.must_recycler_view);
        long end = System.currentTimeMillis() + 60_000;
        while ((list.getAdapter() == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView first = list.getChildAt(0).findViewById(com.ralterix.android.tools.calendar.R.id.must_festival_tv);
        TextView days = list.getChildAt(0).findViewById(com.ralterix.android.tools.calendar.R.id.must_differ_day_tv);
        TextView second = list.getChildAt(1).findViewById(com.ralterix.android.tools.calendar.R.id.must_differ_day_tv);
        org.junit.Assert.assertTrue(first.getText().length() > 0);
        org.junit.Assert.assertTrue(Integer.parseInt(days.getText().toString().replace("天", ""))
                <= Integer.parseInt(second.getText().toString().replace("天", "")));
        // the lunar festivals too: 春节 on the first day of the first lunar month
        java.time.LocalDate spring = java.time.LocalDate.parse(unnamed.FestivalCache.festivals.getValue().stream().filter(f -> f.getFestival().equals("春节")).findFirst().get().getData());
        com.nlf.calendar.Lunar lunar = com.nlf.calendar.Solar.fromYmd(spring.getYear(), spring.getMonthValue(), spring.getDayOfMonth()).getLunar();
        assertEquals("1-1", lunar.getMonth() + "-" + lunar.getDay());
    }
    /** Job 8: the festivals page lists the year's holidays from the tools API; its 公众节日 tab this year's festivals, its 二十四节气 tab the solar terms. */
    @Test
    public void holidaysAndSolarTerms() {
        LocalServer.start();
        Activity a = Robolectric.buildActivity(com.ralterix.android.tools.calendar.FestivalAndSolarTermActivity.class).setup().visible().get();
        org.junit.Assert.assertTrue(waitForTexts(a, "元旦").contains("假期：01月01日-01月01日\t共1天\n调休：无"));
        a.findViewById(com.ralterix.android.tools.calendar.R.id.must_public_vacation_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView days = ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f1").requireView()
                .findViewById(com.ralterix.android.tools.calendar.R.id.must_recycle_view);
        for (long end = System.currentTimeMillis() + 60_000; days.getChildCount() == 0 && System.currentTimeMillis() < end; ) waitForTexts(a, "公众节日");
        assertEquals(java.time.Year.now() + "年", ((TextView) days.getChildAt(0).findViewById(com.ralterix.android.tools.calendar.R.id.must_year_tv)).getText().toString());
        a.findViewById(com.ralterix.android.tools.calendar.R.id.must_solar_term_tv).performClick();
        android.view.View terms = (android.view.View) ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("f2").requireView().getParent();
        for (long end = System.currentTimeMillis() + 60_000; terms.getLeft() != 0 && System.currentTimeMillis() < end; ) waitForTexts(a, "二十四节气");
        assertEquals(0, terms.getLeft()); // its page is the one on screen
        org.junit.Assert.assertTrue(waitForTexts(a, "清明").contains("二十四节气"));
    }

    /** Job 25: the network class's 手机归属地 entry opens the lookup; a wrong number is refused, a right one located. */
    @Test
    public void phoneNumberLookup() {
        LocalServer.start();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.ralterix.android.tools.netlib.ClassFragment()).commitNow();
        host.findViewById(com.ralterix.android.tools.netlib.R.id.tool_must_2).performClick();
        Activity a = Robolectric.buildActivity(com.ralterix.android.tools.netlib.IpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TextView result = a.findViewById(com.ralterix.android.tools.netlib.R.id.must_result_tv);
        ((EditText) a.findViewById(com.ralterix.android.tools.netlib.R.id.must_other_et)).setText("12345");
        a.findViewById(com.ralterix.android.tools.netlib.R.id.must_result_any).performClick();
        waitForText(result);
        assertEquals("请输入正确的手机号", result.getText().toString());
        result.setText("");
        ((EditText) a.findViewById(com.ralterix.android.tools.netlib.R.id.must_other_et)).setText("13800138000");
        a.findViewById(com.ralterix.android.tools.netlib.R.id.must_result_any).performClick();
        waitForText(result);
        assertEquals("广东 广州 中国移动", result.getText().toString());
    }

    /** Job 25: the IP lookup (CheckEnum.IP, as ActivityNavigator.startTest opens it) shows the address's place from the tools API. */
    @Test
    public void ipLookup() {
        LocalServer.start();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        unnamed.ActivityNavigator.startTest(host, com.ralterix.android.tools.netlib.CheckEnum.IP, null, false);
        Activity a = Robolectric.buildActivity(com.ralterix.android.tools.netlib.IpActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("IP查询", ((TextView) a.findViewById(com.ralterix.android.tools.base.R.id.tv_title)).getText().toString());
        ((EditText) a.findViewById(com.ralterix.android.tools.netlib.R.id.must_other_et)).setText("127.0.0.1");
        a.findViewById(com.ralterix.android.tools.netlib.R.id.must_result_any).performClick();
        TextView result = a.findViewById(com.ralterix.android.tools.netlib.R.id.must_result_tv);
        waitForText(result);
        assertEquals("局域网 本机地址", result.getText().toString());
    }

    /** The app's links: the reward centre's 健康检测 opens the BMI calculator; the calendar tab shows the month and the festivals. */
    @Test
    public void appLinksToBmiAndCalendarTab() {
        LocalServer.start();
        Activity centre = Robolectric.buildActivity(com.alrafen.news.ui.tab.wallet.ui.RewardCenterActivity.class).setup().get();
        centre.findViewById(com.alrafen.news.R.id.but_watch_bmi).performClick();
        android.content.Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(com.ralterix.android.tools.bmi.BMILibActivity.class.getName(), open.getComponent().getClassName());
        Activity bmi = Robolectric.buildActivity(com.ralterix.android.tools.bmi.BMILibActivity.class, open).setup().get();
        assertEquals("BMI计算器", ((TextView) bmi.findViewById(com.ralterix.android.tools.base.R.id.tv_title)).getText().toString());
        androidx.fragment.app.FragmentActivity main = Robolectric.buildActivity(com.alrafen.news.ui.main.MainActivity.class).setup().get();
        androidx.fragment.app.Fragment tab = new com.alrafen.news.ui.tab.util.TabCalendarFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitForTexts(main, "28");
        androidx.recyclerview.widget.RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("FestivalFragment").requireView().findViewById(com.ralterix.android.tools.calendar.R.id.must_recycler_view);
        for (long end = System.currentTimeMillis() + 60_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue(list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        org.junit.Assert.assertTrue(list.getChildAt(0).findViewById(com.ralterix.android.tools.calendar.R.id.must_festival_tv).getWidth() > 0); // the row's name shows
    }

    /** Job 8: the calendar tab's month view: days with lunar text / festivals, 休 on the year's holidays from the tools API. */
    @Test
    public void perpetualCalendarMonth() {
        LocalServer.start();
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.LocalDate(java.time.Year.now().getValue(), 10, 1).toDate().getTime());
        try {
            androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralterix.android.tools.calendar.CalendarFragment()).commitNow();
            String texts = waitForTexts(host, "休");
            org.junit.Assert.assertTrue(texts, texts.contains("休|1|国庆节") && texts.contains("|31|") && !texts.contains("|32|"));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    /** V2 calendar: a swipe to the left moves from September to October: the month's title, and the server's public holidays marked 假 on their days. */
    @Test
    public void calendarV2MarksHolidays() {
        LocalServer.start();
        int year = java.time.Year.now().getValue();
        org.joda.time.DateTimeUtils.setCurrentMillisFixed(new org.joda.time.LocalDate(year, 9, 1).toDate().getTime());
        try {
            androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new com.ralterix.android.tools.calendar.CalendarV2Fragment()).commitNow();
            android.view.View calendar = host.findViewById(com.ralterix.android.tools.calendar.R.id.must_calendar_view);
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP})
                calendar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, action == android.view.MotionEvent.ACTION_DOWN ? 800 : 200, 100, 0));
            String texts = waitForTexts(host, "7\n假");
            org.junit.Assert.assertTrue(texts, texts.contains(year + "年10月") && texts.contains("|1\n假|") && texts.contains("|8|"));
        } finally {
            org.joda.time.DateTimeUtils.setCurrentMillisSystem();
        }
    }

    /** Idles the screen (its frames lay it out) until one of its texts is [want] (at most 60 s: a busy machine answers late); all its texts, joined. */
    private static String waitForTexts(Activity a, String want) {
        long end = System.currentTimeMillis() + 60_000;
        java.util.List<String> texts = new java.util.ArrayList<>();
        while (!texts.contains(want) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // frames too: the pager's smooth scroll to a tapped tab
            texts.clear();
            collect(a.getWindow().getDecorView(), texts);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        org.junit.Assert.assertTrue(want + " not in " + texts, texts.contains(want));
        return String.join("|", texts);
    }

    private static void collect(android.view.View v, java.util.List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
