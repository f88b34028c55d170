// Part of the stand-in for Pangle's com.bytedance.sdk.openadsdk (the ad SDK is not served): the plain
// placeholder view every stand-in ad shows instead of a real ad. It says it is an ad and has one button.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

final class PlaceholderAdView extends LinearLayout {
    final TextView label;
    final Button button;

    PlaceholderAdView(Context context, String text, String buttonText) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(238, 238, 238));
        setClickable(true);
        label = new TextView(context);
        label.setText(text);
        label.setTextColor(Color.DKGRAY);
        label.setGravity(Gravity.CENTER);
        addView(label);
        button = new Button(context);
        button.setText(buttonText);
        addView(button);
    }

    /** Covers the whole activity window with this view. */
    void showOver(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    void onButton(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
