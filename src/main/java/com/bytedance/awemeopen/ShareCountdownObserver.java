/*
 * Updates a share label from a countdown: zero or less shows the plain share text, and positive
 * values show a formatted count.
 */
package com.bytedance.awemeopen;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCountdownObserver<T> implements Observer<Long> {
    public final TextView textView;

    public ShareCountdownObserver(final TextView textView2) {
        super();
        textView = textView2;
    }

    @Override
    public final void onChanged(final Long remainingSeconds) {
        // The comparison unboxes the Long, so the observed value must not be null.
        if (remainingSeconds <= 0L) {
            textView.setText(R.string.aos_share_text);
        } else {
            TextView shareText = textView;
            Intrinsics.checkNotNullExpressionValue(
                    shareText,
                    "shareText");
            ViewUtils2.setCountText(
                    shareText,
                    remainingSeconds.longValue());
        }
    }
}
