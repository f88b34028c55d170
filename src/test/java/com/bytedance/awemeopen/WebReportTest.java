package com.bytedance.awemeopen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.bytedance.awemeopen.apps.framework.report.WebReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 举报 from a feed item's long-press panel: the report page opens for that video and author. */
@RunWith(RobolectricTestRunner.class)
public class WebReportTest {
    @Test
    public void reportPageOpensForTheVideo() {
        // The extras VideoFeedGesturePresenter's onReport puts on the intent.
        Intent intent = new Intent(AuthorAndMixTest.start(), WebReportActivity.class)
                .putExtra("reportType", 101).putExtra("enterFrom", "ao_feed")
                .putExtra("objectId", "7001").putExtra("authorUid", "u1").putExtra("authorSecUid", "sec_u1");
        WebReportActivity activity = Robolectric.buildActivity(WebReportActivity.class, intent).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String url = shadowOf((WebView) page.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.contains("report_type=video&object_id=7001&enter_from=ao_feed&owner_id=u1&sec_owner_id=sec_u1"));
    }
}
