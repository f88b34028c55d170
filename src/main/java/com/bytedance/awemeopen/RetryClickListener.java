package com.bytedance.awemeopen;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

import com.bytedance.awemeopen.apps.framework.framework.viewpager.AosDefaultNetErrorView;

/**
 * Posted by AosDefaultNetErrorView once it is shown and laid out: widens the retry button's click
 * area by 12dp on each side, so a tap near the small button still counts as a retry click.
 */
public final class RetryClickListener implements Runnable {
    public final AosDefaultNetErrorView view;

    public RetryClickListener(AosDefaultNetErrorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        View button = view.retryButton;
        if (button == null || !(button.getParent() instanceof View)) {
            return;
        }
        int extra = (int) (12 * button.getResources().getDisplayMetrics().density);
        Rect rect = new Rect();
        button.getHitRect(rect);
        rect.inset(-extra, -extra);
        ((View) button.getParent()).setTouchDelegate(new TouchDelegate(rect, button));
    }
}
