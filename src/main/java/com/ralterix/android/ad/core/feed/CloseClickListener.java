/*
 * Handles the close button of a local feed ad: a click opens the ad feedback dialog, and the
 * action handed to it clears the renderer's container and reports the close to the render
 * callback.
 */
package com.ralterix.android.ad.core.feed;

import android.view.View;

import com.ralterix.android.ad.utils.DialogHelper;

import unnamed.AdCallback;
import unnamed.EmptyFeedAd;

public final class CloseClickListener implements View.OnClickListener {

    public final AdCallback renderCallback;
    public final EmptyFeedAd ad;
    public final LocalFeedAdRenderer renderer;

    public CloseClickListener(AdCallback adCallback, EmptyFeedAd ad, LocalFeedAdRenderer localFeedAdRender) {
        this.renderer = localFeedAdRender;
        this.renderCallback = adCallback;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is removed on the click itself; removal and onAdClosed happen only if the dialog
        // helper invokes this lambda.
        DialogHelper.INSTANCE.showAdFeedbackDialog(() -> {
            renderer.container.removeAllViews();
            renderCallback.onAdClosed(ad);
            return kotlin.Unit.INSTANCE;
        }, renderer.activity);
    }
}
