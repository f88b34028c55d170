package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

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
}
