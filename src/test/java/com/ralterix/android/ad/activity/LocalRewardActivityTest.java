package com.ralterix.android.ad.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A tap on the self-served reward ad opens its landing page. */
@RunWith(RobolectricTestRunner.class)
public class LocalRewardActivityTest {
    @Test
    public void tapOpensLandingPage() {
        Intent start = new Intent().putExtra("url", "about:blank");
        LocalRewardActivity ad = Robolectric.buildActivity(LocalRewardActivity.class, start).setup().get();
        ((android.view.ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(ad).getNextStartedActivity();
        assertEquals(AdWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("about:blank", next.getStringExtra("url"));
    }
}
