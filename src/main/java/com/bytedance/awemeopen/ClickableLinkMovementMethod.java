/*
 * Adds tap-to-click for ClickableSpans on top of TextView scrolling. On a finger-up that scrolling
 * did not consume, it maps the touch to a character offset and calls the first span there. It does
 * so only when the tap lies within the drawn width of that line.
 */
package com.bytedance.awemeopen;

import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkMovementMethod extends ScrollingMovementMethod {
    public static final ClickableLinkMovementMethod instance = new ClickableLinkMovementMethod();

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = false;
        // Any null argument leaves the touch unhandled, without calling super.
        if (widget != null && buffer != null && event != null) {
            boolean result = super.onTouchEvent(widget, buffer, event);
            handled = result;
            int offset;
            // Only an unconsumed ACTION_UP is tested, so drags and other actions stay with
            // ScrollingMovementMethod.
            if (event.getAction() == MotionEvent.ACTION_UP && !result) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts view coordinates to layout coordinates. A tap at x 120 with 20 px of
                // left padding and no scroll gives a layout x of 100.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                offset = layout.getOffsetForHorizontal(line, (float) x);
                ClickableSpan[] links = (ClickableSpan[]) buffer.getSpans(offset, offset, ClickableSpan.class);
                Intrinsics.checkNotNullExpressionValue(links, "link");

                if (links.length != 0) {
                    int lineStart = layout.getLineStart(line);
                    int lineEnd = layout.getLineEnd(line);
                    Paint paint = widget.getPaint();
                    Intrinsics.checkNotNullExpressionValue(paint, "widget.paint");

                    CharSequence lineText = widget.getText().subSequence(lineStart, lineEnd);
                    // getOffsetForHorizontal snaps to the nearest offset, so a tap to the right of
                    // a short line would land on its last character. Comparing x with the measured
                    // line width rejects those taps.
                    if ((float) x <= paint.measureText(lineText.toString())) {
                        // When several spans overlap the offset, only the first one returned is
                        // clicked.
                        links[0].onClick(widget);
                        handled = true;
                        return handled;
                    }
                }
            }
        }

        return handled;
    }
}
