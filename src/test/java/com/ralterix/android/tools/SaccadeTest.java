/*
 * Robolectric test that refuses a query with no time slot chosen, then picks a slot on the wheel
 * dialog and an eye, and checks the fortune text in the result dialog.
 */
package com.ralterix.android.tools;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.ralterix.android.tools.widget.R;
import com.ralterix.android.tools.widget.SaccadeActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Eye-twitch fortune (job 7): 时辰 from the wheel plus an eye gives that slot's text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SaccadeTest {

    /**
     * Runs the whole flow: a refused query, the wheel choice, the eye choice, then the result
     * dialog.
     */
    @Test
    public void rightEyeAtMaoShiShowsItsText() throws InterruptedException {
        SaccadeActivity a = Robolectric.buildActivity(SaccadeActivity.class).setup().get();
        a.findViewById(R.id.must_query_any).performClick();
        assertEquals("请选择时辰", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.must_time_pick_any).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView<?> wheel = picker.findViewById(R.id.must_wheel_view);
        // Selects wheel position 3, the fourth slot, which the confirm button then writes into the
        // picker's label as the 05:00–07:00 slot.
        wheel.performItemClick(null, 3, 3);
        picker.findViewById(R.id.must_confirm_any).performClick();
        assertEquals("卯时(05:00-07:00) >", ((TextView) a.findViewById(R.id.must_time_pick_tv)).getText().toString());

        a.findViewById(R.id.must_eye_right_any).performClick();
        // Waits over two seconds of real time before the query is tapped again; Thread.sleep does
        // not move the main looper's fake clock.
        Thread.sleep(2100);
        a.findViewById(R.id.must_query_any).performClick();
        // Reads the text from the most recently shown dialog, which is the one the second query
        // opened.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.must_content_tv);
        assertEquals("平安顺利，如果你在忧思可能会发生危险的事情，吉人自有天相，放宽心吧。", content.getText().toString());
    }
}
