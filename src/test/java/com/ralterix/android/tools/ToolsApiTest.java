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

/** Tools that ask the tools API (the local server), under the app's own App. */
@RunWith(RobolectricTestRunner.class)
public class ToolsApiTest {

    /** Runs the main looper until the view shows text (at most 10 s). */
    private static void waitForText(TextView view) {
        long end = System.currentTimeMillis() + 10_000;
        while (view.getText().length() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Job 6: text converted to traditional characters by the tools API; empty input is refused. */
    @Test
    public void simplifiedToTraditional() throws InterruptedException {
        LocalServer.start();
        Activity a = Robolectric.buildActivity(TranslateLibActivity.class).setup().get();
        TextView result = a.findViewById(R.id.must_result_tv);
        a.findViewById(R.id.must_traditional_any).performClick();
        assertEquals("请输入内容~", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.must_input_et)).setText("国书学");
        Thread.sleep(2100);
        a.findViewById(R.id.must_traditional_any).performClick();
        waitForText(result);
        assertEquals("國書學", result.getText().toString());
    }

    /** Job 9: the upcoming-festivals widget lists the tools API's festivals, nearest first. */
    @Test
    public void upcomingFestivals() {
        LocalServer.start();
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new com.ralterix.android.tools.calendar.FestivalFragment()).commitNow();
        androidx.recyclerview.widget.RecyclerView list = host.findViewById(com.ralterix.android.tools.calendar.R.id.must_recycler_view);
        long end = System.currentTimeMillis() + 10_000;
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
    }
}
