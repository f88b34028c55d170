package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ralterix.android.tools.calendar.GregorianToDataActivity;
import com.ralterix.android.tools.date.DateCountActivity;
import com.ralterix.android.tools.date.DateIntervalActivity;
import com.ralterix.android.tools.date.DurationCalculationActivity;
import com.ralterix.android.tools.date.R;
import com.ralterix.android.tools.date.WorldTimeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Calendar and date tools (jobs 11-16). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DateToolsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job 16: world time shows Beijing, UTC and the fixed US zone. */
    @Test
    public void worldTimeShowsThreeZones() {
        Activity a = Robolectric.buildActivity(WorldTimeActivity.class).setup().get();
        SimpleDateFormat f = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        String cn = text(a, R.id.must_cn_time_tv);
        assertTrue(cn, cn.startsWith(f.format(new Date())) && cn.endsWith("GMT+08:00"));
        assertTrue(text(a, R.id.must_standard_time_tv).endsWith("GMT+00:00"));
        assertTrue(text(a, R.id.must_usa_time_tv).endsWith("GMT-04:00"));
    }

    /** Picks y-m-d on the date picker the last tap opened and confirms. */
    private static void pickDate(int y, int m, int d) {
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        DateWheelLayout wheels = picker.getWheelLayout();
        wheels.yearWheel.setValue(y);
        wheels.monthWheel.setValue(m);
        wheels.dayWheel.setValue(d);
        picker.okButton.performClick();
    }

    /** Job 11: a Gregorian date becomes its lunar date (a leap month as 闰二月); dates before 1920 are refused (clamped). */
    @Test
    public void gregorianToLunar() {
        Activity a = Robolectric.buildActivity(GregorianToDataActivity.class).setup().get();
        a.findViewById(R.id.must_current_time_tv).performClick();
        pickDate(2024, 2, 10);
        assertEquals("2024年2月10日", text(a, R.id.must_current_time_tv));
        assertEquals(" 农历2024年1月1日", text(a, R.id.must_result_content_tv));
        waitOutThrottle();
        a.findViewById(R.id.must_current_time_tv).performClick();
        pickDate(2023, 4, 10);
        assertEquals(" 农历2023年闰二月20日", text(a, R.id.must_result_content_tv));
        waitOutThrottle();
        a.findViewById(R.id.must_current_time_tv).performClick();
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        picker.getWheelLayout().yearWheel.setValue(1900);
        picker.okButton.performClick();
        assertTrue(text(a, R.id.must_current_time_tv).startsWith("1920年"));
    }

    /** Job 14: age from a birth date: 周岁 and 虚岁 (counted on the lunar calendar) go up on the birthday, not before; a birth date after today is refused (clamped to today). */
    @Test
    public void ageFromBirthDate() {
        Activity a = Robolectric.buildActivity(DurationCalculationActivity.class).setup().get();
        a.findViewById(R.id.must_but_select_duration_any).performClick();
        pickDate(2000, 1, 1);
        assertEquals("2000年1月1日", text(a, R.id.must_select_duration_tv));
        assertEquals("龙", text(a, R.id.must_animal_sign_tv));
        int years = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 2000;
        assertEquals(String.valueOf(years), text(a, R.id.must_duration_year_tv));
        // born ten years ago, 60 days later (birthday to come) and 60 days earlier (birthday past), on both calendars
        java.time.LocalDate tenYearsAgo = java.time.LocalDate.now().minusYears(10);
        for (java.time.LocalDate birth : new java.time.LocalDate[]{tenYearsAgo.plusDays(60), tenYearsAgo.minusDays(60)}) {
            waitOutThrottle();
            a.findViewById(R.id.must_but_select_duration_any).performClick();
            pickDate(birth.getYear(), birth.getMonthValue(), birth.getDayOfMonth());
            String age = birth.isAfter(tenYearsAgo) ? "9" : "10";
            assertEquals(birth.toString(), age, text(a, R.id.must_one_full_year_tv));
            assertEquals(birth.toString(), age, text(a, R.id.must_nominal_age_tv));
        }
        waitOutThrottle();
        a.findViewById(R.id.must_but_select_duration_any).performClick();
        pickDate(2100, 1, 1);
        assertEquals("0", text(a, R.id.must_one_full_year_tv));
    }

    /** Job 13: days, weeks and hours between two date-hours; an end before the start is refused. */
    @Test
    public void dateInterval() {
        Activity a = Robolectric.buildActivity(DateIntervalActivity.class).setup().get();
        pickTime(a, R.id.must_end_time_any, 2030, 1, 15, 0);
        pickTime(a, R.id.must_start_time_any, 2030, 1, 1, 0);
        assertEquals("14天", text(a, R.id.must_day1_tv));
        assertEquals("2周", text(a, R.id.must_week_tv));
        assertEquals("336小时", text(a, R.id.must_hour_tv));
        waitOutThrottle();
        pickTime(a, R.id.must_end_time_any, 2029, 6, 1, 0);
        assertEquals("0天", text(a, R.id.must_day1_tv));
    }

    /** Job 13: two weeks from a Monday hold two weekends, so 10 working days. */
    @Test
    public void dateIntervalWorkingDaysFromMonday() {
        Activity a = Robolectric.buildActivity(DateIntervalActivity.class).setup().get();
        pickTime(a, R.id.must_end_time_any, 2030, 1, 21, 0);
        pickTime(a, R.id.must_start_time_any, 2030, 1, 7, 0);
        assertEquals("10天", text(a, R.id.must_day2_tv));
    }

    /** Shows the fragment in a plain activity, with the date pattern its tool page hands it. */
    private static androidx.fragment.app.FragmentActivity hostWithPattern(androidx.fragment.app.Fragment fragment, String timePattern) {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("timePattern", timePattern);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** The screens drop a second tap on a view within 2 s (wall clock). */
    private static void waitOutThrottle() {
        try { Thread.sleep(2100); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    private static void pickTime(Activity a, int row, int y, int m, int d, int h) {
        a.findViewById(row).performClick();
        TimePickerView picker = (TimePickerView) ShadowDialog.getLatestDialog();
        picker.wheels[0].setValue(y);
        picker.wheels[1].setValue(m);
        picker.wheels[2].setValue(d);
        picker.wheels[3].setValue(h);
        picker.okButton.performClick();
    }

    /** Job 12: a start date plus N days; the start date is picked in range 1900-2100. */
    @Test
    public void datePlusDays() {
        Activity a = Robolectric.buildActivity(DateCountActivity.class).setup().get();
        a.findViewById(R.id.must_current_time_tv).performClick();
        pickDate(2024, 2, 20);
        ((android.widget.EditText) a.findViewById(R.id.must_time_et)).setText("10");
        assertEquals("公历2024年03月01日", text(a, R.id.must_result_tv));
        ((android.widget.EditText) a.findViewById(R.id.must_time_et)).setText("");
        assertEquals("公历2024年02月20日", text(a, R.id.must_result_tv));
    }

    /** Job 12: a day count past the int range (typed digit by digit) keeps the last date instead of crashing the page. */
    @Test
    public void datePlusTooManyDays() {
        Activity a = Robolectric.buildActivity(DateCountActivity.class).setup().get();
        ((android.widget.EditText) a.findViewById(R.id.must_time_et)).setText("10");
        String shown = text(a, R.id.must_result_tv);
        ((android.widget.EditText) a.findViewById(R.id.must_time_et)).setText("100000000000");
        assertEquals(shown, text(a, R.id.must_result_tv));
    }

    /** Job 15: days since first use (stored on first open), to New Year's Day and to Saturday. */
    @Test
    public void countdowns() {
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        long tenDaysAgo = System.currentTimeMillis() - 10 * 24 * 3600 * 1000L - 1000;
        com.ralterix.android.tools.common.MMKVUtil.put(tenDaysAgo, "first_use_app_date");
        androidx.fragment.app.FragmentActivity host = hostWithPattern(new com.ralterix.android.tools.date.CountdownFragment(), "yyyy/MM/dd");
        assertEquals("10", text(host, R.id.must_countdown_day1_tv));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(new Date(tenDaysAgo)), text(host, R.id.must_countdown_date1_tv));
        assertTrue(text(host, R.id.must_countdown_date2_tv).endsWith("/01/01"));
    }

    /** Job 12 (before/after variant): N days before and after today, in the fragment's date pattern. */
    @Test
    public void daysBeforeAndAfterToday() {
        androidx.fragment.app.FragmentActivity host = hostWithPattern(new com.ralterix.android.tools.date.DateCountFragment(), "yyyy-MM-dd");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        assertEquals(f.format(new Date()), text(host, R.id.must_before_tv));
        ((android.widget.EditText) host.findViewById(R.id.must_select_time_before_et)).setText("3");
        ((android.widget.EditText) host.findViewById(R.id.must_select_time_after_et)).setText("10");
        assertEquals(f.format(new Date(System.currentTimeMillis() - 3 * 86400000L)), text(host, R.id.must_before_tv));
        assertEquals(f.format(new Date(System.currentTimeMillis() + 10 * 86400000L)), text(host, R.id.must_after_tv));
    }
}
