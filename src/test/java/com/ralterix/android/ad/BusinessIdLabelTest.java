/*
 * Checks under Robolectric that the screen shows a label holding the business id from the ad
 * config cache. The local server is started once for the class. The test then builds the activity,
 * waits for the label view to exist, and compares the label's text with the cached id.
 */
package com.ralterix.android.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.alrafen.news.Await;
import com.ralterix.android.ad.core.R;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.tools.widget.guide.FraudGuideActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.LocalServer;

/** The business id the ad server gives this device shows at the top of every screen. */
@RunWith(RobolectricTestRunner.class)
public class BusinessIdLabelTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void screenShowsTheBusinessId() throws Exception {
        Activity screen = Robolectric.buildActivity(FraudGuideActivity.class).setup().get();
        // The label is looked up only after Await.until reports it present, so the lookup does not
        // run before the view exists; the wait is bounded by the 100 ms Duration passed in.
        Await.until(Duration.ofMillis(100), () -> screen.findViewById(R.id.id_bid_float_view) != null);
        TextView label = screen.findViewById(R.id.id_bid_float_view);
        assertNotNull("business id label", label);
        // The expected id is read from AdConfigCache when the assertion runs, so the test pins no
        // particular id and only requires the label to match the cache.
        assertEquals(AdConfigCache.getBusinessId(), label.getText().toString());
    }
}
