/*
 * Works out which clickable span lies under a touch and keeps a mention span's pressed state in
 * step with the gesture. onTouchEvent first lets the parent class handle the event, logging and
 * swallowing any exception it throws. It then calls getPressedSpan, which maps the touch point to
 * a text offset: through computeTextOffsetForPrecomputedText when the layout holds PrecomputedText
 * on API 28+, otherwise through the layout's own hit test. The lastSpan field carries the pressed
 * mention span from ACTION_DOWN to the MOVE, UP or CANCEL event that releases it.
 */
package com.bytedance.awemeopen.apps.framework.comment.view.widget;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.PrecomputedText;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bytedance.awemeopen.apps.framework.base.view.refresh.DmtTextView;
import com.bytedance.awemeopen.apps.framework.feed.desc.MentionTextView;
import com.bytedance.awemeopen.infra.base.log.AoLogger;

public class ClickSpanWorkaroundTextView extends DmtTextView {
    /**
     * Used only to log exceptions thrown by the parent's touch handling.
     */
    private final String TAG = "ClickSpanWorkaroundTextView";

    /**
     * Mention span marked pressed by the last ACTION_DOWN, or null when none is pressed; each
     * branch that releases it also sets it back to null.
     */
    private MentionTextView.MentionSpan lastSpan;

    public ClickSpanWorkaroundTextView(Context context) {
        super(context);
    }

    public ClickSpanWorkaroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickSpanWorkaroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Measures the touched line with the view's paint, one character longer each step, and takes
     * the first end index whose width reaches x, minus one. Example: a line starting at 10 with
     * 8px characters and x = 20 gives widths 8, 16, 24, so the offset is 13 and 12 is returned.
     * Below API 28, or for text that is not PrecomputedText, it returns 0.
     */
    private int computeTextOffsetForPrecomputedText(Layout layout, int x, int y) {
        int offset = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && layout.getText() instanceof PrecomputedText) {
            int line = layout.getLineForVertical(y);
            Paint paint = getPaint();
            int lineStart = layout.getLineStart(line);
            // The start of the next line serves as this line's end; for the last line Layout
            // reports the text length here.
            int lineEnd = layout.getLineStart(line + 1);
            // Without a match the result is the character before the line start
            offset = lineStart;
            // The bound is inclusive, so a touch past the last character can still match the
            // line's full width.
            for (int i = lineStart + 1; i <= lineEnd; i++) {
                if (paint.measureText(layout.getText(), lineStart, i) >= x) {
                    offset = i;
                    break;
                }
            }
            // Turns the end of the measured range into the index of the last character inside it.
            offset -= 1;
        }
        return offset;
    }

    /**
     * Returns null when the text is not Spanned or when the offset lookup throws. On the
     * non-PrecomputedText path a null layout throws here and is caught.
     */
    private <T extends ClickableSpan> T getPressedSpan(MotionEvent event, Class<T> span) {
        if (!(getText() instanceof Spanned)) {
            return null;
        }
        Spanned buffer = (Spanned) getText();
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Converts view coordinates into layout coordinates by removing padding and adding scroll,
        // as both offset paths expect.
        x -= getTotalPaddingLeft();
        y -= getTotalPaddingTop();
        x += getScrollX();
        y += getScrollY();
        Layout layout = getLayout();
        T[] spans;
        int offset;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && layout != null && layout.getText() instanceof PrecomputedText) {
                offset = computeTextOffsetForPrecomputedText(layout, x, y);
            } else {
                offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            }
        } catch (Exception e) {
            return null;
        }
        // An empty range returns every span of the type that touches the offset; only the first
        // one returned is considered.
        spans = buffer.getSpans(offset, offset, span);
        T retSpan = null;
        if (spans.length > 0 && positionWithinTag(offset, buffer, spans[0])) {
            retSpan = spans[0];
        }
        return retSpan;
    }

    /**
     * Both ends are inclusive, so an offset equal to the span's end counts as inside.
     */
    private boolean positionWithinTag(int position, Spanned span, Object tag) {
        return position >= span.getSpanStart(tag) && position <= span.getSpanEnd(tag);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // The parent handles the event first so its own behaviour still runs; the span logic
            // below goes ahead even if it throws.
            super.onTouchEvent(event);
        } catch (Exception e) {
            AoLogger.e(TAG, e);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Mention spans are checked first and marked pressed. Other clickable spans only
                // decide whether the down event is consumed, which Android requires for the view
                // to receive the rest of the gesture.
                MentionTextView.MentionSpan mentionSpan = getPressedSpan(event, MentionTextView.MentionSpan.class);
                if (mentionSpan != null) {
                    mentionSpan.setPressed(true);
                    lastSpan = mentionSpan;
                    return true;
                }
                return getPressedSpan(event, ClickableSpan.class) != null;

            case MotionEvent.ACTION_MOVE:
                // Moving off the pressed mention span releases it, so a later UP over the same
                // span no longer matches.
                if (lastSpan != null && lastSpan != getPressedSpan(event, MentionTextView.MentionSpan.class)) {
                    lastSpan.setPressed(false);
                    lastSpan = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                // A release over the same span clears the press and consumes the event.
                if (lastSpan != null && lastSpan == getPressedSpan(event, MentionTextView.MentionSpan.class)) {
                    lastSpan.setPressed(false);
                    lastSpan = null;
                    return true;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (lastSpan != null) {
                    lastSpan.setPressed(false);
                    lastSpan = null;
                }
                break;
        }
        // All other paths report the event as not handled, whatever the parent returned.
        return false;
    }
}
