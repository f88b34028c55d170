/*
 * Robolectric test of FraudGuideActivity with no server. It checks the title view, then taps
 * iv_back and expects the screen to be finishing.
 */
package com.ralterix.android.tools.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ralterix.android.tools.widget.guide.FraudGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 46: the anti-fraud guide opens with its title; back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FraudGuideActivityTest {
    @Test
    public void showsTheGuideAndBackCloses() {
        FraudGuideActivity activity = Robolectric.buildActivity(FraudGuideActivity.class).setup().get();
        assertEquals("互联网防诈骗指南", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() is called, before the activity is destroyed.
        assertEquals(true, activity.isFinishing());
    }
}
