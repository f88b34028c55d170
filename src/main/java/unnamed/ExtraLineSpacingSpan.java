/*
 * Adds topSpacing above the span's first line and bottomSpacing below its last by changing each
 * line's font metrics, with firstLine carrying state between chooseHeight calls.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class ExtraLineSpacingSpan implements LineHeightSpan {
    public final int topSpacing;
    public boolean firstLine;
    public final int bottomSpacing;

    public ExtraLineSpacingSpan(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
        this.firstLine = true;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineTop, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(fm, "fm");
        Spanned spanned = (Spanned) text;
        spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        // Equal values mark the span's first line; metrics grow upward as negatives, so an ascent
        // of -20 with topSpacing 8 becomes -28.
        if (spanStartV == lineTop) {
            fm.top -= this.topSpacing;
            fm.ascent -= this.topSpacing;
            this.firstLine = true;
        } else if (!this.firstLine || text.charAt(start - 1) == 10) {
            this.firstLine = false;
        } else {
            fm.top += this.topSpacing;
            fm.ascent += this.topSpacing;
            this.firstLine = false;
        }
        // The last line, ending at the span end or one past it, gains bottomSpacing in descent and
        // bottom.
        if (end == spanEnd || end - 1 == spanEnd) {
            int descent = fm.descent;
            fm.descent = descent + this.bottomSpacing;
            fm.bottom += this.bottomSpacing;
        }
    }
}
