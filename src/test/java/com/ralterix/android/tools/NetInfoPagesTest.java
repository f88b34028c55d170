package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ralterix.android.tools.calendar.TrafficCalendarConfig;
import com.ralterix.android.tools.calendar.TrafficClassroomActivity;
import com.ralterix.android.tools.netlib.InternetSpeedKnowledgeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device and network tools: info pages (jobs 18, 24). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NetInfoPagesTest {

    /** Job 24: the speed-knowledge page titles itself and the back button closes it. */
    @Test
    public void speedKnowledgePage() {
        InternetSpeedKnowledgeActivity a = Robolectric.buildActivity(InternetSpeedKnowledgeActivity.class).setup().get();
        assertEquals("网速知识", ((TextView) a.findViewById(com.ralterix.android.tools.base.R.id.tv_title)).getText().toString());
        a.findViewById(com.ralterix.android.tools.base.R.id.iv_back).performClick();
        assertEquals(true, a.isFinishing());
    }

    /** Job 18: the data-usage classroom opens the section its type names. */
    @Test
    public void trafficClassroomShowsConversion() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TrafficClassroomActivity.class)
                .putExtra("type", 1).putExtra("config", new TrafficCalendarConfig());
        TrafficClassroomActivity a = Robolectric.buildActivity(TrafficClassroomActivity.class, i).setup().get();
        assertEquals("流量换算", ((TextView) a.findViewById(com.ralterix.android.tools.calendar.R.id.must_title_tv)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(com.ralterix.android.tools.calendar.R.id.must_conversion_any).getVisibility());
        assertEquals(View.GONE, a.findViewById(com.ralterix.android.tools.calendar.R.id.must_problem_any).getVisibility());
    }
}
