/*
 * Two-button dialog whose title, message and button labels are set on public fields before it is
 * first shown, then applied when onCreate inflates the layout. Each text is parsed as HTML, and
 * only non-empty parts are filled in and shown. The divider between the buttons appears only when
 * both labels are set. Clicks go to DialogClickListener2 with this dialog and a code for the
 * button.
 */
package com.alrafen.news.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrafen.news.R;

import unnamed.ClickCallback;
import unnamed.DialogClickListener2;

public class CommonDialog extends Dialog {

    public String leftText;
    public String rightText;
    public String title;
    public String message;
    public ClickCallback leftListener;
    public ClickCallback rightListener;

    public TextView messageView;
    public TextView leftButton;
    public TextView rightButton;
    public TextView titleView;

    public View divider;

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_sg);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }

        messageView = findViewById(R.id.tv_message);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);
        titleView = findViewById(R.id.tv_title);
        divider = findViewById(R.id.line);

        // These fields are read only here, and a Dialog runs onCreate once per instance, so
        // setting them after the first show changes nothing on screen.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            // Text is parsed as HTML, so a literal < or & must be escaped by the caller.
            titleView.setText(Html.fromHtml(title));
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(Html.fromHtml(leftText));
            leftButton.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(Html.fromHtml(rightText));
            rightButton.setVisibility(View.VISIBLE);
        }
        // With only one label set, the divider is hidden so the single button stands alone.
        if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
            divider.setVisibility(View.VISIBLE);
        } else {
            divider.setVisibility(View.GONE);
        }

        // The integer tells the shared listener class which button fired: 1 for the left, 0 for
        // the right.
        leftButton.setOnClickListener(new DialogClickListener2(this, 1));
        rightButton.setOnClickListener(new DialogClickListener2(this, 0));

    }

}
