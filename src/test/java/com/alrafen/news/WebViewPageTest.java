/*
 * Opens WebViewActivity with the policy address as its url extra. It then checks, through
 * Robolectric's WebView shadow, that the page loaded that address and that the close icon finishes
 * the activity.
 */
package com.alrafen.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alrafen.news.ui.base.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppConfig2;

/** The in-app web page opens the address it is given (here the privacy policy) and closes on ×. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {
    @Test
    public void opensThePolicyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", AppConfig2.policyUrl);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The WebView is taken as the first child of ll_adpage, so the activity must have added it
        // there during setup.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(R.id.ll_adpage)).getChildAt(0);
        // The shadow records the loadUrl argument without fetching it, which is why no server is
        // started in this test.
        assertEquals(AppConfig2.policyUrl, Shadows.shadowOf(page).getLastLoadedUrl());
        activity.findViewById(R.id.iv_web_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
