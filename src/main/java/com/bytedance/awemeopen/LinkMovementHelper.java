/*
 * Movement method that lets clickable spans in a TextView react to taps. It maps the touch point
 * to a text offset and fires the first span found there when the finger lifts.
 */
package com.bytedance.awemeopen;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkMovementHelper extends BaseMovementMethod {

    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        ClickableSpan[] clickableSpans;
        int action = event.getAction();
        // Only down and up events are examined; moves and cancels skip this block but are still
        // reported as handled.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Taking away the padding and adding the scroll turns view coordinates into layout
            // coordinates; for example, a tap at x 50 with 10 px left padding and no scroll looks
            // up x 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if (clickableSpans.length == 0) {
                //Touch outside text range, stop handling further.
                return true;
            }
            // A down event over a span is only consumed, and the click fires on the matching up.
            if (action == MotionEvent.ACTION_UP) {
                clickableSpans[0].onClick(widget);
            }
        }

        return true;
    }
}
