package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

/**
 * Adds topSpacing above the span's first line and bottomSpacing below its last line.
 */
public final class ExtraLineSpacingSpan implements LineHeightSpan {
    public final int topSpacing;
    public boolean firstLine;
    public final int bottomSpacing;

    public ExtraLineSpacingSpan(int i, int i2) {
        this.topSpacing = i;
        this.bottomSpacing = i2;
        this.firstLine = true;
    }

    @Override
    public final void chooseHeight(CharSequence charSequence, int i, int i2, int i3, int i4, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        Intrinsics.checkNotNullParameter(fontMetricsInt, "fm");
        Spanned spanned = (Spanned) charSequence;
        spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        int i5 = this.topSpacing;
        // The line starts where the span starts, so raise the top and ascent by topSpacing and
        // mark the first line as seen.
        if (i3 == i4) {
            fontMetricsInt.top -= i5;
            fontMetricsInt.ascent -= i5;
            this.firstLine = true;
        } else if (!this.firstLine || charSequence.charAt(i - 1) == 10) {
            this.firstLine = false;
        } else {
            fontMetricsInt.top += i5;
            fontMetricsInt.ascent += i5;
            this.firstLine = false;
        }
        // The line reaching the span end, or one character past it, counts as the last line.
        if (i2 == spanEnd || i2 - 1 == spanEnd) {
            int i6 = fontMetricsInt.descent;
            int i7 = this.bottomSpacing;
            fontMetricsInt.descent = i6 + i7;
            fontMetricsInt.bottom += i7;
        }
    }
}
