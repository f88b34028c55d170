/*
 * Robolectric tests of the report page opened from a feed item. open builds WebReportActivity with
 * the same extras the feed passes, after AuthorAndMixTest.start has started the server and the
 * SDK. The tests then read the URL the WebView was given, and feed page-finished or load-error
 * callbacks straight to its WebViewClient to check whether the activity stays open or finishes.
 */
package com.bytedance.awemeopen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bytedance.awemeopen.apps.framework.report.WebReportActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 举报 from a feed item's long-press panel: the report page opens for that video and author. */
@RunWith(RobolectricTestRunner.class)
public class WebReportTest {
    /** Opens the report page with the extras VideoFeedGesturePresenter's onReport puts on the intent. */
    private static WebReportActivity open() {
        // start supplies the application used as the intent's context. reportType 101 is what the
        // URL below turns into report_type=video.
        Intent intent = new Intent(AuthorAndMixTest.start(), WebReportActivity.class)
                .putExtra("reportType", 101).putExtra("enterFrom", "ao_feed")
                .putExtra("objectId", "7001").putExtra("authorUid", "u1").putExtra("authorSecUid", "sec_u1");
        return Robolectric.buildActivity(WebReportActivity.class, intent).setup().get();
    }

    private static WebView webOf(WebReportActivity activity) {
        // This relies on the layout: the content view's first child is a ViewGroup whose first
        // child is the WebView. Any other layout fails here with a ClassCastException.
        ViewGroup page = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) page.getChildAt(0);
    }

    @Test
    public void reportPageOpensForTheVideo() {
        WebReportActivity activity = open();
        WebView web = webOf(activity);
        // Robolectric loads no pages, so the URL is read from what the shadow recorded.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.contains("report_type=video&object_id=7001&enter_from=ao_feed&owner_id=u1&sec_owner_id=sec_u1"));
        // Calling the client directly stands in for the page finishing its load.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse("the page stays open once it has loaded", activity.isFinishing());
    }

    /** The report page failing to load (no network: its host not found) is reported, and the page closes. */
    @Test
    public void reportPageClosesWhenItFailsToLoad() {
        WebReportActivity activity = open();
        WebView web = webOf(activity);
        Uri url = Uri.parse(shadowOf(web).getLastLoadedUrl());
        // The request is marked as main-frame, so the client treats the error as the page's own
        // load failing.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return url; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        // After this error, the activity must be finishing.
        shadowOf(web).getWebViewClient().onReceivedError(web, request, error);
        assertTrue(activity.isFinishing());
    }
}
