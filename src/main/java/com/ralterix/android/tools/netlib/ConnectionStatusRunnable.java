/*
 * Runnable that updates the first check row of RemoveObstaclesActivity with a connection result
 * fixed at construction. When connected, it colours and labels the row as connected, stops the
 * icon's animation, reveals the second row, scrolls down and schedules step 2 half a second later.
 * Otherwise it marks the row as not connected and asks the view model for a speed report, which is
 * handed to the activity's callback.
 */
package com.ralterix.android.tools.netlib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStatusRunnable implements Runnable {
    public final boolean isConnected;
    public final RemoveObstaclesActivity activity;

    public ConnectionStatusRunnable(boolean isConnected, RemoveObstaclesActivity activity) {
        super();
        this.isConnected = isConnected;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Throws at once if no activity was supplied.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (isConnected) {
            final TextView textView = activity.item1ResultText;
            if (textView != null) {
                final RemoveObstaclesConfig config = activity.mConfig;
                // mConfig is read only when the result text exists, and a null mConfig then
                // throws, so the activity must set it before posting this runnable.
                if (config == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                textView.setTextColor(config.getColorYse());
            }
            final TextView textView2 = activity.item1ResultText;
            if (textView2 != null) {
                textView2.setText("已连接");
            }
            final View view = activity.item1ResultImage;
            if (view != null) {
                // The icon's running animation is cleared before the static success icon replaces
                // it.
                view.clearAnimation();
            }
            final ImageView imageView = activity.item1ResultImage;
            if (imageView != null) {
                final RemoveObstaclesConfig config2 = activity.mConfig;
                if (config2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                imageView.setImageResource(config2.getYseIconResId());
            }
            final View view2 = activity.item2Container;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
            // Scrolling comes after the second row is made visible, so the newly shown row is
            // brought into view.
            activity.scrollToBottom();
            final View view2_2 = activity.item2Container;
            if (view2_2 != null) {
                // Step 2 runs half a second later through the container's message queue; if the
                // container is null, no further step is scheduled.
                view2_2.postDelayed(new RemoveObstaclesStepRunnable(activity, 2), 500L);
            }
        }
        else {
            final TextView textView3 = activity.item1ResultText;
            if (textView3 != null) {
                final RemoveObstaclesConfig config3 = activity.mConfig;
                if (config3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                textView3.setTextColor(config3.getColorNo());
            }
            final TextView textView4 = activity.item1ResultText;
            if (textView4 != null) {
                textView4.setText("未连接");
            }
            final ImageView imageView2 = activity.item1ResultImage;
            if (imageView2 != null) {
                final RemoveObstaclesConfig config4 = activity.mConfig;
                if (config4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mConfig");
                    throw null;
                }
                imageView2.setImageResource(config4.getNoIconResId());
            }
            // On failure no later step is scheduled; the chain ends with a report built from
            // false, zero counts and an empty list, passed to the activity's ResultTextCallback.
            activity.getViewModel().buildSpeedReport(false, 0, 0, new java.util.ArrayList<>(),
                    new RemoveObstaclesActivity.ResultTextCallback(activity));
        }
    }
}
